package unnamed;

import android.os.Bundle;

import j$.util.Optional;

// Extras for a media screen: given to the handler when there is one, else kept until it comes.
public final class MediaExtras {
    public Optional handler = Optional.empty();
    public Bundle pendingExtras;

    public synchronized void setHandler(ExtrasHandler h) {
        this.handler = Optional.of(h);
        if (this.pendingExtras != null) {
            h.applyExtras(this.pendingExtras);
            this.pendingExtras = null;
        }
    }
}
