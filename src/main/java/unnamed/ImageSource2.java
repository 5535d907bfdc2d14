package unnamed;

import android.content.Context;
import android.widget.ImageView;

// The app's image request source: hands out requests of the image loader and clears what views show.
public class ImageSource2 extends RequestManager implements BitmapSource {
    public ImageSource2(Context context) {
        super(context);
    }

    // A new bitmap request; the caller sets the model with h(...) / load.
    public RequestBuilder request() {
        return a();
    }

    public RequestBuilder newRequest() {
        return a();
    }

    public RequestBuilder requests() {
        return a();
    }

    // The loader behind this source (the source itself).
    public ImageSource2 getSource() {
        return this;
    }

    public ImageSource2 loader() {
        return this;
    }

    // Stops whatever request still targets the view and empties it.
    public void unbindView(ImageView view) {
        viewTarget(view, false);
        view.setImageDrawable(null);
    }

    // Clears a target of any kind the callers hold: a loader target or an image view.
    public void clear(Object target) {
        if (target instanceof RequestTarget) {
            clear((RequestTarget) target);
        } else if (target instanceof ImageView) {
            unbindView((ImageView) target);
        }
    }
}
