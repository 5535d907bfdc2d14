package unnamed;

// SKELETON
public class EventSpongeSupplier {
}
