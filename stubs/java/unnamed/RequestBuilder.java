// Stand-in for the image loader's RequestBuilder: what to load, how, and where to put the result.
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {
    public final RequestManager a_3;
    public Object model;
    public RequestBuilder thumbnail;
    public RequestBuilder error;
    public Object transition;
    // where results and failures are delivered; null means the main thread
    public Executor callbackExecutor;
    public final List<Listener> listeners = new ArrayList<>();
    // made by load(model): its listeners are handed a drawable, as the loader's default request gives
    public boolean asDrawable;

    // Told how a request ended; returning true means the listener handled it and the target is skipped.
    public interface Listener {
        boolean onLoadFailed(Exception e, Object model);

        boolean onResourceReady(Object resource, Object model);
    }

    public RequestBuilder(RequestManager requestManager) {
        this.a_3 = requestManager;
    }

    // load
    public RequestBuilder h(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder load(Object model) {
        return h(model);
    }

    public RequestBuilder loadModel(Object model) {
        return h(model);
    }

    public RequestBuilder loadUri(Uri uri) {
        return h(uri);
    }

    // A target passed to load is where the result goes: into(target).
    public <T extends RequestTarget> T load(T target) {
        p(target);
        return target;
    }

    // apply
    public RequestBuilder l(BaseRequestOptions options) {
        F(options);
        return this;
    }

    public RequestBuilder withOptions(BaseRequestOptions options) {
        return l(options);
    }

    public RequestBuilder apply(BaseRequestOptions options) {
        return l(options);
    }

    public RequestBuilder signature(ObjectKey key) {
        J(key);
        return this;
    }

    // A signature from any key object.
    public RequestBuilder withKey(Object key) {
        J(key instanceof ObjectKey ? (ObjectKey) key : new ObjectKey(key));
        return this;
    }

    // Results and failures of this request are delivered on the executor instead of the main thread.
    public RequestBuilder executor(Executor executor) {
        this.callbackExecutor = executor;
        return this;
    }

    // transition: how the result appears in a view
    public RequestBuilder f(Object transitionOptions) {
        this.transition = transitionOptions;
        return this;
    }

    // thumbnail: shown until this request finishes
    public RequestBuilder k(RequestBuilder thumbnailRequest) {
        this.thumbnail = thumbnailRequest;
        return this;
    }

    public RequestBuilder thumbnail(RequestBuilder thumbnailRequest) {
        return k(thumbnailRequest);
    }

    // error: loaded in this one's place if it fails
    public RequestBuilder d(RequestBuilder errorRequest) {
        this.error = errorRequest;
        return this;
    }

    // listener
    public RequestBuilder e(Listener listener) {
        listeners.add(listener);
        return this;
    }

    public RequestBuilder addListener(Listener listener) {
        return e(listener);
    }

    public RequestBuilder listener(Listener listener) {
        return e(listener);
    }

    // into(target)
    public RequestTarget p(RequestTarget target) {
        a_3.start(this, target);
        return target;
    }

    public RequestTarget into(RequestTarget target) {
        return p(target);
    }

    public RequestTarget start(RequestTarget target) {
        return p(target);
    }

    public RequestTarget addCallback(RequestTarget target) {
        return p(target);
    }

    public RequestTarget bindTo(RequestTarget target) {
        return p(target);
    }

    // into(view)
    public RequestTarget o(ImageView view) {
        return p(a_3.viewTarget(view, transition != null));
    }

    public RequestTarget into(ImageView view) {
        return o(view);
    }

    // submit: a future of the result at the image's own size (or the override)
    public FutureTarget n() {
        FutureTarget future = new FutureTarget(a_3, overrideWidth, overrideHeight);
        a_3.start(this, future);
        return future;
    }
}
