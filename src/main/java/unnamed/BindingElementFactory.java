package unnamed;

// SKELETON
public class BindingElementFactory {
}
