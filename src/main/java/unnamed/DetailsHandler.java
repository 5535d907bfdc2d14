package unnamed;

// SKELETON
public class DetailsHandler {
}
