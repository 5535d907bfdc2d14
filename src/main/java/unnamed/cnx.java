package unnamed;

// SKELETON
public class cnx {
}
