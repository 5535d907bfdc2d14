package unnamed;

// SKELETON
public class ResourceHubFunction {
}
