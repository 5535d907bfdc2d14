package unnamed;

// Constants of media filtering.
public final class FilterConstants {
}
