package unnamed;

// An entry point of the view component for the photo grid view (a presenter factory or an inject hook, which is empty).
public interface PhotoGridRefreshable extends PhotoGridFragmentEntryPoint {
}
