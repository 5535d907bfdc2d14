package unnamed;

// SKELETON
public class BindingElement4 {
}
