package unnamed;

import android.graphics.drawable.Drawable;

import java.util.concurrent.Executor;

// Runs an image request as a future: the loaded image, transformed on the executor; the request
// is cleared once the future is done, whatever the outcome.
public final class ImageLoading {
    private ImageLoading() {
    }

    public static ListenableFuture loadAsync(ImageSource2 source, RequestBuilder request, ResultTransformer transformer, Executor executor) {
        PendingFuture<Object> loaded = PendingFuture.create();
        CustomTarget target = new CustomTarget() {
            @Override
            public void dk(Drawable placeholder) {
                loaded.cancel(false);
            }

            @Override
            public void dn(Object resource, Transition transition) {
                loaded.set(resource);
            }

            @Override
            public void e(Drawable error) {
                loaded.setException(new IllegalStateException("Image load failed: " + request.model));
            }
        };
        request.p(target);
        loaded.addListener(() -> source.clear(target), executor);
        return Futures.transform(loaded, transformer, executor);
    }
}
