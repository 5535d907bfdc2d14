package unnamed;

// SKELETON
public class ActionCodeTable {
}
