package unnamed;

// SKELETON
public class UpdateSequencer {
}
