package unnamed;

// SKELETON
public class etq {
}
