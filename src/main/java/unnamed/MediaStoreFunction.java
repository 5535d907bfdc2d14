/*
 * Runs one of three MediaStore steps, picked by kind, and the fields mean different things
 * depending on which constructor was used. Kinds 0 and 1 come from the resolver constructor and
 * insert the stored values into an images or video collection. Any other kind comes from the
 * holder constructor and turns each event in the input list into a handler call, then combines the
 * resulting futures into one list future. A kind that does not match its constructor fails on the
 * first cast.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaStoreFunction implements AsyncFunction {
    private final int kind;
    public final boolean internal;
    public final Object arg;
    public final Object holder;

    /**
     * For the event-list kind: holder is the handler, arg is the name passed with every event.
     */
    public MediaStoreFunction(ContextHolder contextHolder, String name, boolean internal, int kind) {
        this.kind = kind;
        this.holder = contextHolder;
        this.arg = name;
        this.internal = internal;
    }

    @Override // unnamed.AsyncMappingFunction
    public final ListenableFuture a(Object input) {
        switch (this.kind) {
            case 0:
                // The flag picks the collection: true gives images and false gives video, taken
                // from MediaStoreUris here and from the platform's internal-volume URIs in kind 1.
                return ((AsyncContentResolver) this.arg).insertAsync(this.internal ? MediaStoreUris.IMAGES_URI : MediaStoreUris.VIDEO_URI, (ContentValues) this.holder);
            case 1:
                return ((AsyncContentResolver) this.arg).insertAsync(this.internal ? MediaStore.Images.Media.INTERNAL_CONTENT_URI : MediaStore.Video.Media.INTERNAL_CONTENT_URI, (ContentValues) this.holder);
            default:
                Iterable iterable = (List) input;
                // Results are presized from the input and keep the input order, one future for
                // each event.
                ArrayList results = new ArrayList<>(CollectionSizes.sizeHint(iterable));
                for (Object item : iterable) {
                    ClearcutEvent clearcutEvent = (ClearcutEvent) item;
                    results.add(((ClearcutEventHandler) this.holder).handleEvent((String) this.arg, clearcutEvent.payload, this.internal));
                }
                return Futures.allAsList(results);
        }
    }

    /**
     * For kinds 0 and 1: arg is the resolver and holder is the values to insert.
     */
    public MediaStoreFunction(AsyncContentResolver asyncContentResolver, boolean internal, ContentValues contentValues, int kind) {
        this.kind = kind;
        this.arg = asyncContentResolver;
        this.internal = internal;
        this.holder = contentValues;
    }
}
