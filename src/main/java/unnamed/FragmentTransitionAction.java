/*
 * Transition action bound to the fragment of a TransitionController; the constructor rejects a
 * controller that has none. prepare runs the base preparation, then clears the fragment's
 * transitioning flag and releases the controller. complete does nothing once completed is set, and
 * otherwise runs the base completion. For operation 2 it then restores focus, visibility and
 * alpha, and for operation 3 it clears focus from the outgoing view; other operations get only the
 * base step.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * A transition action whose fragment is taken from a {@link TransitionController}.
 */
final class FragmentTransitionAction extends TransitionAction {

  /** Controller passed via the constructor. */
  private final TransitionController controller;

  public FragmentTransitionAction(
      int operation, int data, TransitionController controller) {
    // requireNonNull throws NullPointerException here when the controller has no fragment, before
    // the controller is stored.
    super(operation, data, Objects.requireNonNull(controller.fragment));
    this.controller = controller;
  }

  @Override
  public final void prepare() {
    super.prepare();
    fragment.transitioning = false;
    controller.release();
  }

  @Override
  public final void complete() {
    if (completed) {
      return;
    }
    super.complete();
    switch (operation) {
      case 2:
        // Restore focus, make sure the view is attached and apply its final alpha.
        Fragment currentFragment = controller.fragment;
        View weirdFocus = currentFragment.rootView.findFocus();
        if (weirdFocus != null) {
          currentFragment.storeFocusedView(weirdFocus);
          if (FragmentLog.isLoggable(2)) {
            Objects.toString(weirdFocus);
            Objects.toString(controller.fragment);
          }
        }
        View fragmentView = fragment.requireView();
        // A view without a parent goes through controller.hideViews and starts again from alpha 0.
        if (fragmentView.getParent() == null) {
          if (FragmentLog.isLoggable(2)) {
            Objects.toString(controller.fragment);
            Objects.toString(fragmentView);
          }
          controller.hideViews();
          fragmentView.setAlpha(0f);
        }
        float alpha = fragmentView.getAlpha();
        // Worked case: a detached, visible view was just set to alpha 0, so here it becomes
        // INVISIBLE. The next step then sets its final alpha without changing its visibility.
        if (alpha == 0f
            && fragmentView.getVisibility() == View.VISIBLE) {
          if (FragmentLog.isLoggable(2)) {
            Objects.toString(fragmentView);
          }
          fragmentView.setVisibility(View.INVISIBLE);
        }
        fragmentView.setAlpha(currentFragment.getFinalAlpha());
        if (FragmentLog.isLoggable(2)) {
          currentFragment.getFinalAlpha();
        }
        break;
      case 3:
        // Drop focus from the outgoing view.
        View currentView = controller.fragment.requireView();
        if (FragmentLog.isLoggable(2)) {
          Objects.toString(currentView.findFocus());
          Objects.toString(currentView);
          Objects.toString(controller.fragment);
        }
        currentView.clearFocus();
        break;
    }
  }
}
