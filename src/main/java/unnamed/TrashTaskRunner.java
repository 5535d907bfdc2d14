package unnamed;

// SKELETON
public class TrashTaskRunner {
}
