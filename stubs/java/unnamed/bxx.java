// Stand-in for the image loader's RequestBuilder: what to load, how, and where to put the result.
package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class bxx extends ciu {
    public final bya a_3;
    public Object model;
    public bxx thumbnail;
    public bxx error;
    public Object transition;
    public final List<Listener> listeners = new ArrayList<>();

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

    // apply
    public bxx l(ciu options) {
        F(options);
        return this;
    }

    public bxx withOptions(ciu options) {
        return l(options);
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

    // into(target)
    public cjn p(cjn target) {
        a_3.start(this, target);
        return target;
    }

    // into(view)
    public cjn o(ImageView view) {
        return p(a_3.viewTarget(view, transition != null));
    }

    // submit: a future of the result at the image's own size (or the override)
    public cmt n() {
        cmt future = new cmt(a_3, overrideWidth, overrideHeight);
        a_3.start(this, future);
        return future;
    }
}
