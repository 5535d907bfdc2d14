package unnamed;

import android.os.Bundle;

// A loaded metadata entry of a media item, as the bundle handed on with the item.
public interface MetadataBundleSource {
    Bundle getMetadata();
}
