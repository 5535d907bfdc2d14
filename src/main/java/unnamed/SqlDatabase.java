package unnamed;

// SKELETON
public class SqlDatabase {
}
