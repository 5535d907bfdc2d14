package unnamed;

// SKELETON
public class AccountSyncStep {
}
