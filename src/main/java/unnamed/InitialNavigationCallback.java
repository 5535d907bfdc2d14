package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

// Gives the navigator the first screen of the external viewer: the one-up fragment for the intent.
public final class InitialNavigationCallback implements Supplier {
    private final ExternalOneUpActivityPeer peer;
    // whether the image was preloaded before the fragment, and from which uri
    public final boolean preloaded;
    public final Optional dataUri;
    public final Optional processingUri;

    public InitialNavigationCallback(ExternalOneUpActivityPeer peer, boolean preloaded, Optional dataUri, Optional processingUri) {
        this.peer = peer;
        this.preloaded = preloaded;
        this.dataUri = dataUri;
        this.processingUri = processingUri;
    }

    @Override
    public Object get() {
        return peer.buildEvent();
    }
}
