package unnamed;

// SKELETON
public class EditHandler {
}
