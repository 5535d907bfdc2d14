package unnamed;

import android.view.View;
import android.view.ViewStub;

// A view stub inflated on first use; hide() only hides what was inflated.
public final class LazyViewStub {
    public final Object stub;
    public Object inflated;

    public LazyViewStub(ViewStub stub) {
        this.stub = stub;
    }

    public View get() {
        if (this.inflated == null) {
            this.inflated = ((ViewStub) this.stub).inflate();
        }
        return (View) this.inflated;
    }

    public void hide() {
        if (this.inflated != null) {
            ((View) this.inflated).setVisibility(View.GONE);
        }
    }
}
