// Stand-in for the image loader's RequestBuilder: what to load, how, and where to put the result.
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RequestBuilder extends ciu {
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
    public <T extends cjn> T load(T target) {
        p(target);
        return target;
    }

    // apply
    public RequestBuilder l(ciu options) {
        F(options);
        return this;
    }

    public RequestBuilder withOptions(ciu options) {
        return l(options);
    }

    public RequestBuilder apply(ciu options) {
        return l(options);
    }

    public RequestBuilder signature(cju key) {
        J(key);
        return this;
    }

    // A signature from any key object.
    public RequestBuilder withKey(Object key) {
        J(key instanceof cju ? (cju) key : new cju(key));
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
    public cjn p(cjn target) {
        a_3.start(this, target);
        return target;
    }

    public cjn into(cjn target) {
        return p(target);
    }

    public cjn start(cjn target) {
        return p(target);
    }

    public cjn addCallback(cjn target) {
        return p(target);
    }

    public cjn bindTo(cjn target) {
        return p(target);
    }

    // into(view)
    public cjn o(ImageView view) {
        return p(a_3.viewTarget(view, transition != null));
    }

    public cjn into(ImageView view) {
        return o(view);
    }

    // submit: a future of the result at the image's own size (or the override)
    public cmt n() {
        cmt future = new cmt(a_3, overrideWidth, overrideHeight);
        a_3.start(this, future);
        return future;
    }
}
