package unnamed;

// SKELETON
public class TargetCancellationListener {
}
