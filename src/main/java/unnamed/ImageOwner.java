package unnamed;

// A screen part that shows an image and wants to know once it is on screen.
public interface ImageOwner {
    void onImageShown();
}
