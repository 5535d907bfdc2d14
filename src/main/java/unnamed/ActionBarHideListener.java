/*
 * Runs when a hide animation ends: resets the animated views' vertical offsets, hides c, clears
 * a.l and calls any pending callback once.
 */
package unnamed;

import android.view.View;

final class ActionBarHideListener extends AnimatorListenerAdapter2 {
  public ActionBarHideListener(WindowDecorActionBar sheet) {
    this.a = sheet;
  }

  @Override
  public final void onAnimationEnd() {
    if ((a.j) && (a.e_2 != null)) {
      a.e_2.setTranslationY(0.0F);
      a.c.setTranslationY(0.0F);
    }
    a.c.setVisibility(View.GONE);
    a.c.a(false);
    a.l = null;
    // Both h and g are cleared after the call, so a later animation end does not call h again.
    if (a.h != null) {
      a.h.a(a.g);
      a.g = null;
      a.h = null;
    }
    if (a.b != null) {
      int[] insets = ViewCompatHelper.ids;
      a.b.requestApplyInsets();
    }
  }

  final WindowDecorActionBar a;
}
