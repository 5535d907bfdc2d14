package unnamed;

// SKELETON
public class ByteStringList {
}
