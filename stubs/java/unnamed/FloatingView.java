package unnamed;

public class FloatingView {
}
