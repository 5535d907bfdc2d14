package unnamed;

// Where the image-labeling job finds its work: the images still to be labeled.
public interface LabelingSource {
    ListenableFuture queryImages();
}
