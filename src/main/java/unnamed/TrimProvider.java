package unnamed;

// An entry point of the view component for the video thumbnail strip of the trimmer (a presenter factory or an inject hook, which is empty).
public interface TrimProvider {
    Object createVideoThumbnailPresenter();
}
