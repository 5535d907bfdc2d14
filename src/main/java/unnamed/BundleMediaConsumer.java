/*
 * Writes a media item and its optional metadata into one output Bundle. accept() casts the
 * incoming object to MediaItem2 and passes it with bundleKey to Futures.ak, then reads the
 * controller host's metadata source and stores the metadata Bundle under resultKey.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BundleMediaConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        MediaItem2 mediaItem = (MediaItem2) obj;
        Bundle bundle = this.outputBundle;
        Futures.ak(bundle, this.bundleKey, mediaItem);
        // If the source is empty, or its state holds no entry, null is stored under resultKey.
        Optional metadataBundle = controller.host.metadataSource.get();
        if (true == metadataBundle.isPresent()) {
            MediaMetadataState metadataState = (MediaMetadataState) metadataBundle.get();
            // The same variable is reused: it held the metadata state before this step and holds
            // the Bundle after it, so the final orElse reads a Bundle or null.
            metadataBundle = Optional.ofNullable(metadataState.entry.isPresent() ? ((MetadataBundleSource) metadataState.entry.get()).getMetadata() : null);
        }
        bundle.putBundle(this.resultKey, (Bundle) metadataBundle.orElse(null));
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    public BundleMediaConsumer(PageListController controller, Bundle outputBundle, String bundleKey, String resultKey) {
        this.controller = controller;
        this.outputBundle = outputBundle;
        this.bundleKey = bundleKey;
        this.resultKey = resultKey;
    }

    public final PageListController controller;
    public final Bundle outputBundle;
    public final String bundleKey;
    public final String resultKey;
}
