// Stand-in for the image loader's RequestBuilder: what to load, how, and where to put the result.
package unnamed;

import android.net.Uri;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class bxx extends ciu {
    public final bya a_3;
    public Object model;
    public bxx thumbnail;
    public bxx error;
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

    public bxx(bya requestManager) {
        this.a_3 = requestManager;
    }

    // load
    public bxx h(Object model) {
        this.model = model;
        return this;
    }

    public bxx load(Object model) {
        return h(model);
    }

    public bxx loadModel(Object model) {
        return h(model);
    }

    public bxx loadUri(Uri uri) {
        return h(uri);
    }

    // A target passed to load is where the result goes: into(target).
    public <T extends cjn> T load(T target) {
        p(target);
        return target;
    }

    // apply
    public bxx l(ciu options) {
        F(options);
        return this;
    }

    public bxx withOptions(ciu options) {
        return l(options);
    }

    public bxx apply(ciu options) {
        return l(options);
    }

    public bxx signature(cju key) {
        J(key);
        return this;
    }

    // A signature from any key object.
    public bxx withKey(Object key) {
        J(key instanceof cju ? (cju) key : new cju(key));
        return this;
    }

    // Results and failures of this request are delivered on the executor instead of the main thread.
    public bxx executor(Executor executor) {
        this.callbackExecutor = executor;
        return this;
    }

    // transition: how the result appears in a view
    public bxx f(Object transitionOptions) {
        this.transition = transitionOptions;
        return this;
    }

    // thumbnail: shown until this request finishes
    public bxx k(bxx thumbnailRequest) {
        this.thumbnail = thumbnailRequest;
        return this;
    }

    public bxx thumbnail(bxx thumbnailRequest) {
        return k(thumbnailRequest);
    }

    // error: loaded in this one's place if it fails
    public bxx d(bxx errorRequest) {
        this.error = errorRequest;
        return this;
    }

    // listener
    public bxx e(Listener listener) {
        listeners.add(listener);
        return this;
    }

    public bxx addListener(Listener listener) {
        return e(listener);
    }

    public bxx listener(Listener listener) {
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
