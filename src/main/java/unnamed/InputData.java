package unnamed;

// SKELETON
public class InputData {
}
