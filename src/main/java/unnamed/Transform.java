package unnamed;

// Turns one value into another (a list into a filtered list, a bitmap into a cropped one, ...).
public interface Transform {
    Object apply(Object input);
}
