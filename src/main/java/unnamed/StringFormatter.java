package unnamed;

// SKELETON
public class StringFormatter {
}
