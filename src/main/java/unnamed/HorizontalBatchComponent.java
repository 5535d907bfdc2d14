package unnamed;

// SKELETON
public class HorizontalBatchComponent {
}
