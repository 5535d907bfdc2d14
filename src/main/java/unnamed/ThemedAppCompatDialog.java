/*
 * A dialog that routes content, title, window features, view lookup, menus and lifecycle through a
 * lazily created ActivityDelegateImpl. The theme id is resolved once for the base dialog and again
 * for the delegate, and 0 means the theme found under the dialogTheme attribute. Key events go to
 * KeyDispatchHelper, which is given a handle back to the base Dialog's own dispatchKeyEvent. The
 * MediaEventListener methods do nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class ThemedAppCompatDialog extends BaseDialog implements MediaEventListener {
    private ActivityDelegate delegate;
    /**
     * Lets KeyDispatchHelper reach Dialog's own key handling without recursing into the
     * dispatchKeyEvent override.
     */
    private final SuperKeyDispatch keyDispatcher = ThemedAppCompatDialog.this::superDispatchKeyEvent;

    public ThemedAppCompatDialog(Context context, int themeResId) {
        // Java allows no instance method calls in a super argument, so the id is resolved by a
        // static helper.
        super(context, resolveThemeId(context, themeResId));
        ActivityDelegate activityDelegate = getDelegate();
        // Resolved a second time because the first result went only to the super call.
        int resolvedThemeId = resolveThemeId(context, themeResId);
        ((ActivityDelegateImpl) activityDelegate).themeResId = resolvedThemeId;
        // The delegate's onCreate runs here and again from onCreate(Bundle).
        activityDelegate.onCreate();
    }

    private static int resolveThemeId(Context context, int themeResId) {
        // Example: themeResId 0 looks up R.attr.dialogTheme in the context's theme and returns
        // that resource id. Any nonzero id is returned unchanged.
        if (themeResId == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
        return themeResId;
    }

    @Override // android.app.Dialog
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Every content-setting method calls initViewTreeOwners before handing the view to the
        // delegate.
        initViewTreeOwners();
        getDelegate().addContentView(view, layoutParams);
    }

    public final ActivityDelegate getDelegate() {
        // Built on first use, so the constructor's call to getDelegate already gets an instance.
        if (this.delegate == null) {
            int nightMode = ActivityDelegate.defaultNightMode;
            this.delegate = new ActivityDelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle bundle) {
        // installSubDecor runs before super.onCreate, so the delegate's decor exists before the
        // base dialog's creation logic.
        getDelegate().installSubDecor();
        super.onCreate(bundle);
        getDelegate().onCreate();
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        // The delegate is destroyed only after the base dismiss returns.
        getDelegate().onDestroy();
    }

    @Override // android.app.Dialog
    protected final void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Routes through KeyDispatchHelper with the decor view, this dialog and keyDispatcher as
        // its path back to Dialog's default handling.
        return KeyDispatchHelper.dispatch(this.keyDispatcher, getWindow().getDecorView(), this, keyEvent);
    }

    final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    // 1 is the no-title window feature
    public final void requestNoTitle() {
        getDelegate().requestWindowFeature(1);
    }

    @Override // android.app.Dialog
    public final void setTitle(int i) {
        super.setTitle(i);
        // The base dialog receives the resource id, while the delegate receives the string it
        // resolves to.
        getDelegate().setTitle(getContext().getString(i));
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        initViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override // android.app.Dialog
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitle(charSequence);
    }

    @Override // android.app.Dialog
    public void setContentView(int i) {
        initViewTreeOwners();
        getDelegate().setContentViewResource(i);
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        initViewTreeOwners();
        getDelegate().setContentViewWithParams(view, layoutParams);
    }

    @Override // unnamed.MediaEventListener
    public final void onReset() {
    }

    @Override // unnamed.MediaEventListener
    public final void handleEvent(MediaEvent event) {
    }

    @Override // android.app.Dialog
    public final View findViewById(int i) {
        // View lookup goes through the delegate rather than through Dialog's own lookup.
        return getDelegate().findViewById(i);
    }

    @Override // android.app.Dialog
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }
}
