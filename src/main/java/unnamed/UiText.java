package unnamed;

// SKELETON
public class UiText {
}
