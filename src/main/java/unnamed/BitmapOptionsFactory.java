package unnamed;

// Makes the image loader's options for a bitmap that fits within the given size.
public interface BitmapOptionsFactory {
    RequestOptions k(int maxWidth, int maxHeight);
}
