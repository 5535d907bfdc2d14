package unnamed;

// SKELETON
public class SingleCheck {
}
