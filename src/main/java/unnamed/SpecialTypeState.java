package unnamed;

// SKELETON
public class SpecialTypeState {
}
