/*
 * Adapts one of five single-argument async calls to AsyncFunction, with the call chosen by kind.
 * Kind 0 submits a trash job on the peer's cache executor, 1 and 2 run blur detection, 3 generates
 * a person thumbnail, and any other value loads a media thumbnail. Both input and the argument
 * must match the kind's types, or apply throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FutureFunctionAdapter implements AsyncFunction {
    private final int kind;
    public final Object input;

    public FutureFunctionAdapter(Object input, int i) {
        this.kind = i;
        this.input = input;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int i = this.kind;
        if (i == 0) {
            TrashItem trashItem = (TrashItem) obj;
            Object peer = this.input;
            return Checks.submitAsync(new MediaJobTask(peer, trashItem, 9, null), (Executor) ((MediaPeer) peer).cache);
        } else if (i == 1) {
            return ((BlurDetectionProcessor) this.input).detectBlur((MediaRecord) obj);
        } else {
            if (i == 2) {
                return ((AppComponents) this.input).detectBlur((VideoClip) obj);
            }
            if (i != 3) {
                return ((ThumbnailFetcher) this.input).loadThumbnail((MediaRecord) obj);
            }
            return ((FaceThumbnailingJob) this.input).generateThumbnail((PersonRecord) obj);
        }
    }
}
