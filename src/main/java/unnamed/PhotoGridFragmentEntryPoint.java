package unnamed;

// Implemented by the view component: sets up a photo grid view once it is constructed.
public interface PhotoGridFragmentEntryPoint {
    void bindPhotoGridView();
}
