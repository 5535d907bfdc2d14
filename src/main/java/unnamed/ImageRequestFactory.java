package unnamed;

import java.util.function.Supplier;

// A fragment's image requests: each a() is a new request of the image loader, bound to the
// fragment's context (the fragment comes from the supplier, so the factory can be made before the
// fragment is attached).
public final class ImageRequestFactory {
    public final SqlHelper queries;
    private final Supplier fragmentSupplier;
    public final int kind;
    private ImageSource2 source;

    public ImageRequestFactory(SqlHelper queries, Supplier fragmentSupplier, int kind) {
        this.queries = queries;
        this.fragmentSupplier = fragmentSupplier;
        this.kind = kind;
    }

    public RequestBuilder a() {
        if (source == null) {
            source = new ImageSource2(((Fragment) fragmentSupplier.get()).requireContext());
        }
        return source.request();
    }
}
