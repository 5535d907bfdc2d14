package unnamed;

// SKELETON
public class AccountSyncCommon {
}
