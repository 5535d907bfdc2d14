package unnamed;

// SKELETON
public class EditEventListener {
}
