package unnamed;

// SKELETON
public class DataDecoder {
}
