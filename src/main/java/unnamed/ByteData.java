package unnamed;

// SKELETON
public class ByteData {
}
