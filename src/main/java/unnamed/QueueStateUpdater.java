package unnamed;

// SKELETON
public class QueueStateUpdater {
}
