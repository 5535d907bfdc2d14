package unnamed;

// SKELETON
public class ExactByteArrayOutputStream {
}
