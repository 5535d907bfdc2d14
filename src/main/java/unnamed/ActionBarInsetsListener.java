/*
 * Adjusts the window insets an activity sees while its action mode bar is shown. When the bar is
 * visible, it works out how much of the system window insets the content view keeps locally and
 * sets the bar's side margins from the rest. It also passes the remaining left, top and right
 * values to the bar, and may report a top inset of zero further down. The two rects on the
 * delegate are created on first use and reused on later calls. When the top inset changes, the
 * insets are rebuilt with a builder chosen by SDK level before being handed to ViewCompatHelper.d.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.ActionBarContextView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import java.lang.reflect.Method;

final class ActionBarInsetsListener implements ApplyInsetsListener
{
    /**
     * Shared state holder: this class reads the bar, the content view and the overlay flag from
     * it, and stores its scratch rects there.
     */
    final ActivityDelegateImpl delegate;
    
    public ActionBarInsetsListener(final ActivityDelegateImpl delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final InsetsCompat a(final View view, final InsetsCompat windowInsets) {
        InsetsCompat result = windowInsets;
        // Keeps the incoming top inset for the comparison at the end; n is the top value passed
        // on, and may be reset to 0 below.
        final int systemWindowInsetTop = windowInsets.getSystemWindowInsetTop();
        int n = windowInsets.getSystemWindowInsetTop();
        final ActivityDelegateImpl delegate = this.delegate;
        final ActionBarContextView actionBar = delegate.actionModeView;
        // With no bar, or a bar without margin layout params, the insets pass through unchanged
        // apart from the final ViewCompatHelper.d call.
        if (actionBar != null && actionBar.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)delegate.actionModeView.getLayoutParams();
            // Becomes true once the bar is shown, and goes back to false if the margins already
            // match, so setLayoutParams runs only when a margin really changes.
            boolean changed = false;
            if (delegate.actionModeView.isShown()) {
                // Both rects are allocated together, so checking insetsRect alone is enough; later
                // calls reuse and overwrite them.
                if (delegate.insetsRect == null) {
                    delegate.insetsRect = new Rect();
                    delegate.overlayInsetsRect = new Rect();
                }
                final Rect insetsRect = delegate.insetsRect;
                final Rect overlayInsetsRect = delegate.overlayInsetsRect;
                insetsRect.set(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(), windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
                // Takes the insets of type 2 before insetsRect is rewritten; they set the margin
                // ceiling per side.
                final CompatInsets insets = windowInsets.getInsets(2);
                final View contentView = delegate.contentView;
                changed = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Builds WindowInsets holding only insetsRect as system window insets; the
                    // content view writes the part it keeps locally into overlayInsetsRect and
                    // returns the rest, which is copied back into insetsRect.
                    final Insets systemWindowInsets = contentView.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(insetsRect)).build(), overlayInsetsRect).getSystemWindowInsets();
                    insetsRect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
                }
                else {
                    // Looks up the hidden View#computeFitSystemWindows once and caches it.
                    if (!FitSystemWindowsCache.flag) {
                        // The flag is set before the lookup, so a missing method is searched for
                        // only once and the cached method stays null.
                        FitSystemWindowsCache.flag = true;
                        try {
                            FitSystemWindowsCache.method = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!FitSystemWindowsCache.method.isAccessible()) {
                                FitSystemWindowsCache.method.setAccessible(true);
                            }
                        }
                        catch (NoSuchMethodException ex) {}
                    }
                    final Method method = FitSystemWindowsCache.method;
                    // With no method found, or a failing invoke, both rects keep their earlier
                    // values (insetsRect as set above), and the margins below are computed from
                    // those.
                    if (method != null) {
                        try {
                            method.invoke(contentView, insetsRect, overlayInsetsRect);
                        }
                        catch (Exception ex2) {}
                    }
                }
                final int left = overlayInsetsRect.left;
                final int top = overlayInsetsRect.top;
                final int right = overlayInsetsRect.right;
                final int bottom = overlayInsetsRect.bottom;
                // Each margin is the type-2 inset minus the locally kept inset on that side,
                // clamped at 0; for example type-2 left 48 with local left 0 gives margin 48,
                // while local left 60 gives -12, clamped to 0.
                final int n2 = insets.b - left;
                final int n3 = insets.c - top;
                final int n4 = insets.d - right;
                final int n5 = insets.e - bottom;
                final CompatInsets insets2 = CompatInsets.d(Math.max(0, n2), Math.max(0, n3), Math.max(0, n4), Math.max(0, n5));
                // Only the left and right margins are compared and written; top and bottom margins
                // are left as they are.
                if (marginLayoutParams.leftMargin == insets2.b && marginLayoutParams.rightMargin == insets2.d) {
                    changed = false;
                }
                else {
                    marginLayoutParams.leftMargin = insets2.b;
                    marginLayoutParams.rightMargin = insets2.d;
                }
                final ActionBarContextView actionBar2 = delegate.actionModeView;
                // The bar gets the remaining left and right insets minus its new margins, plus the
                // full top; for example insetsRect.left 48 with margin 48 stores 0 in k.
                final int n8 = insetsRect.left - insets2.b;
                final int top2 = insetsRect.top;
                final int n9 = insetsRect.right - insets2.d;
                actionBar2.k = n8;
                actionBar2.l = top2;
                actionBar2.m = n9;
                actionBar2.n();
                // Outside overlay mode, a positive remaining top inset makes the top reported
                // onward 0.
                if (!delegate.overlayMode && insetsRect.top > 0) {
                    n = 0;
                }
            }
            if (changed) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        }
        // Rebuilds only when the top value changed; left, right and bottom are copied from the
        // incoming insets.
        if (systemWindowInsetTop != n) {
            final int systemWindowInsetLeft = windowInsets.getSystemWindowInsetLeft();
            final int systemWindowInsetRight = windowInsets.getSystemWindowInsetRight();
            final int systemWindowInsetBottom = windowInsets.getSystemWindowInsetBottom();
            InsetsBuilder insetsBuilder;
            // Checks run from the highest SDK level down, so the first match picks the newest
            // builder; level 36 is written as a literal.
            if (Build.VERSION.SDK_INT >= 36) {
                insetsBuilder = new InsetsImpl36(windowInsets);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                insetsBuilder = new InsetsImpl35(windowInsets);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                insetsBuilder = new InsetsImpl34(windowInsets);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                insetsBuilder = new InsetsImpl31(windowInsets);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insetsBuilder = new InsetsImpl30(windowInsets);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                insetsBuilder = new InsetsImpl29(windowInsets);
            }
            else {
                insetsBuilder = new InsetsImpl28(windowInsets);
            }
            insetsBuilder.setSystemWindowInsets(CompatInsets.d(systemWindowInsetLeft, n, systemWindowInsetRight, systemWindowInsetBottom));
            result = insetsBuilder.build();
        }
        // Both the original and the rebuilt insets go through ViewCompatHelper.d with the view,
        // and its return value is the result.
        return ViewCompatHelper.d(view, result);
    }
}
