package unnamed;

// SKELETON
public class DetailsEvent {
}
