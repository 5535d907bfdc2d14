package unnamed;

// FilterConstants.
public final class FilterConstants {
}
