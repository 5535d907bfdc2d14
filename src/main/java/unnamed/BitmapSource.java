package unnamed;

// The app's source of bitmaps to save; a fragment's request source hands edited bitmaps through it.
public interface BitmapSource {
}
