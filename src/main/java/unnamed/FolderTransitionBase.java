/*
 * A base class whose callbacks all do nothing and whose isSeekable returns false; subclasses
 * override only what they need.
 */
package unnamed;

import android.view.ViewGroup;

public class FolderTransitionBase {
    public boolean isAnimating;
    public boolean isVisible;

    public FolderTransitionBase() {
    }

    public void onTransitionStart(ViewGroup sceneRoot) {
    }

    public void onTransitionEnd(ViewGroup sceneRoot) {
    }

    public void onTransitionCancel(ViewGroup sceneRoot) {
    }

    public boolean isSeekable() {
        return false;
    }

    public void onDispatch(Object event) {
    }
}
