package unnamed;

// SKELETON
public class SyncCommand {
}
