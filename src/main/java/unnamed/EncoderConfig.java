package unnamed;

// SKELETON
public class EncoderConfig {
}
