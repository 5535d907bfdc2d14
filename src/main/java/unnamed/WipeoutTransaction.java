package unnamed;

// SKELETON
public class WipeoutTransaction {
}
