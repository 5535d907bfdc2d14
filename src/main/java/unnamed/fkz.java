package unnamed;

// SKELETON
public class fkz {
}
