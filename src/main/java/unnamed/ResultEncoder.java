package unnamed;

// SKELETON
public class ResultEncoder {
}
