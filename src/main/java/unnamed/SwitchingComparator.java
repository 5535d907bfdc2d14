package unnamed;

// SKELETON
public class SwitchingComparator {
}
