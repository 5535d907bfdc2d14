package unnamed;

// SKELETON
public class RoutedEventListener {
}
