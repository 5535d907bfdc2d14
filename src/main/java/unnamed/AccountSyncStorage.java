package unnamed;

// SKELETON
public class AccountSyncStorage {
}
