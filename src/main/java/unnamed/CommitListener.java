package unnamed;

// SKELETON
public class CommitListener {
}
