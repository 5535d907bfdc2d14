/*
 * Changes visibility when an animation starts or ends, with mode choosing the target and the
 * effect. At start, mode 1 shows the scrubber and mode 2 shows every presenter view. At end, mode
 * 0 calls hide on the controller held by the FastScrollController, and any mode other than 0, 1 or
 * 2 sets every presenter view GONE. Every other pairing of mode and callback does nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import java.util.Iterator;
import java.util.List;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    /**
     * Must match the type of target: 0 and 1 expect a FastScrollController, and any other value a
     * FullscreenController.
     */
    private final int mode;
    final Object target;

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 1:
            case 2:
                // Modes 1 and 2 act only when the animation starts.
                break;
            case 0:
                FastScrollController fastScrollListener2 = (FastScrollController) target;
                fastScrollListener2.controller.hide();
                break;
            default: {
                FullscreenController controller = (FullscreenController) target;
                Iterator values_iterator = controller.presenters.values().iterator();
                while (values_iterator.hasNext()) {
                    ExecutorScope element = (ExecutorScope) values_iterator.next();

                    // Each presenter yields a list of views, and every view of every presenter is
                    // changed.
                    List list_views = (List) element.get();
                    Iterator iteration = list_views.iterator();
                    while (iteration.hasNext()) {
                        View view = (View) iteration.next();

                        view.setVisibility(View.GONE);

                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (mode) {
            case 1:
                FastScrollController fastScrollListener = (FastScrollController) target;
                fastScrollListener.controller.scrubber.setVisibility(View.VISIBLE);
                break;
            case 2: {
                FullscreenController controller = (FullscreenController) target;

                Iterator values_iterator = controller.presenters.values().iterator();
                while (values_iterator.hasNext()) {
                    ExecutorScope element = (ExecutorScope) values_iterator.next();

                    List list_views = (List) element.get();
                    Iterator iteration = list_views.iterator();
                    while (iteration.hasNext()) {
                        View view = (View) iteration.next();

                        view.setVisibility(View.VISIBLE);

                    }
                }
                break;

            }
        }
    }

    /**
     * Takes the target first and the mode second.
     */
    public VisibilityAnimationListener(Object fsCtrl, int switchIdx) {
        mode = switchIdx;
        target = fsCtrl;
    }

}
