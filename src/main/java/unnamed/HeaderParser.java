package unnamed;

// SKELETON
public class HeaderParser {
}
