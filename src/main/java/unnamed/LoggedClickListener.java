package unnamed;

// SKELETON
public class LoggedClickListener {
}
