package unnamed;

// Makes the image loader's options for a bitmap that fits within the given size.
public interface elq {
    cjc k(int maxWidth, int maxHeight);
}
