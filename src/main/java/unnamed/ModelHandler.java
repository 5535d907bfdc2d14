package unnamed;

// SKELETON
public class ModelHandler {
}
