package unnamed;

// SKELETON
public class DataEncoder {
}
