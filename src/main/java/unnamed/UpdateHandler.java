package unnamed;

// SKELETON
public class UpdateHandler {
}
