package unnamed;

// SKELETON
public class ContentQuery {
}
