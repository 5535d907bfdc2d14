package unnamed;

// SKELETON
public class Startable {
}
