/*
 * Holds the viewer's action buttons and maps a small state code onto each one: 1 visible and
 * activated, 2 visible but not activated, any other value gone. One constructor stores eight
 * ExecutorScope values as given. The other inflates a layout into an OneUpActionsView, finds the
 * buttons, attaches logging trackers and swaps the set-primary label when a flag is on. Share
 * state changes only while the permissionChecker flag is enabled. Click listeners are wrapped so
 * that clicks are logged through the click coordinator.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.photosgo.oneup.OneUpActionsView;

public final class OneUpActionViews {
    public OneUpActionViews(ExecutorScope shareButton, ExecutorScope permissionChecker, ExecutorScope clickHandlerHolder, ExecutorScope editButton, ExecutorScope deleteButton, ExecutorScope autoEnhanceButton, ExecutorScope resourcesHolder, ExecutorScope setPrimaryButton) {
        this.shareButton = shareButton;
        // getClass() throws NullPointerException for a null argument, which makes
        // permissionChecker, deleteButton and resourcesHolder required.
        permissionChecker.getClass();
        this.permissionChecker = permissionChecker;
        this.clickHandlerHolder = clickHandlerHolder;
        this.editButton = editButton;
        deleteButton.getClass();
        this.deleteButton = deleteButton;
        this.autoEnhanceButton = autoEnhanceButton;
        resourcesHolder.getClass();
        this.resourcesHolder = resourcesHolder;
        this.setPrimaryButton = setPrimaryButton;
    }

    public final Object shareButton;
    public final Object editButton;
    public final Object clickHandlerHolder;
    public final Object autoEnhanceButton;
    public final Object setPrimaryButton;
    public final Object deleteButton;
    public final Object resourcesHolder;
    public final Object permissionChecker;

    public OneUpActionViews(OneUpActionsView view, HostContext hostContext, RegionDecoderPool registrar, ComponentRegistry clickHolder, ResourceHub resourcesHolder, EventCoordinator clickHandlerHolder, BuildTypeFlags uiHelper, BuildTypeFlags permissionChecker) {
        this.resourcesHolder = resourcesHolder;
        this.clickHandlerHolder = clickHandlerHolder;
        this.permissionChecker = permissionChecker;
        // The layout is attached to the given view, so the findViewById calls below search inside
        // it.
        LayoutInflater.from(hostContext).inflate(2131558550, view, true);
        this.shareButton = view.findViewById(2131362300);
        VisualElementBuilder loggingViewTracker = registrar.createPresenter(88096);
        View shareButton = (View) this.shareButton;
        // The share button is registered through clickHolder with a presenter tracker; the other
        // buttons get trackers from registrar.secondary.
        clickHolder.register((View) this.shareButton, loggingViewTracker);
        this.editButton = view.findViewById(2131362299);
        VisualElementBuilder loggingViewTracker2 = ((ComponentRegistry) registrar.secondary).trackerFor(88096);
        View editButton = (View) this.editButton;
        loggingViewTracker2.attach((View) this.editButton);
        this.autoEnhanceButton = view.findViewById(2131362283);
        VisualElementBuilder loggingViewTracker3 = ((ComponentRegistry) registrar.secondary).trackerFor(88093);
        View autoEnhanceButton = (View) this.autoEnhanceButton;
        loggingViewTracker3.attach((View) this.autoEnhanceButton);
        this.deleteButton = view.findViewById(2131362288);
        VisualElementBuilder loggingViewTracker4 = ((ComponentRegistry) registrar.secondary).trackerFor(88094);
        View deleteButton = (View) this.deleteButton;
        loggingViewTracker4.attach((View) this.deleteButton);
        TextView setPrimaryButton = (TextView) view.findViewById(2131362287);
        // When this flag is enabled, the set-primary button gets an alternative text.
        if (uiHelper.isEnabled()) {
            setPrimaryButton.setText(2131952076);
        }
        this.setPrimaryButton = setPrimaryButton;
        VisualElementBuilder loggingViewTracker5 = ((ComponentRegistry) registrar.secondary).trackerFor(88095);
        loggingViewTracker5.attach((View) this.setPrimaryButton);
    }

    /**
     * True only when the view is visible (0 is View.VISIBLE) and activated, which is state 1.
     */
    public static boolean isViewActive(View view) {
        return view.getVisibility() == 0 && view.isActivated();
    }

    /**
     * The switch uses state - 1: 1 gives shown and activated, 2 gives shown and not activated, and
     * 3 or any other value gives GONE.
     */
    private static void setButtonState(View button, int state) {
        switch (state - 1) {
            case 0:
                button.setVisibility(View.VISIBLE);
                button.setActivated(true);
                return;
            case 1:
                button.setVisibility(View.VISIBLE);
                button.setActivated(false);
                return;
            default:
                button.setVisibility(View.GONE);
                return;
        }
    }

    public final void setAutoEnhanceState(int state) {
        setButtonState((View) this.autoEnhanceButton, state);
    }

    public final void setSetPrimaryState(int state) {
        setButtonState((View) this.setPrimaryButton, state);
    }

    public final void setEditState(int state) {
        setButtonState((View) this.deleteButton, state);
    }

    /**
     * With the flag off, the share button keeps whatever visibility it had.
     */
    public final void setShareState(int state) {
        if (((BuildTypeFlags) this.permissionChecker).isEnabled()) {
            setButtonState((View) this.shareButton, state);
        }
    }

    public final void setDeleteState(int state) {
        setButtonState((View) this.editButton, state);
    }

    /**
     * The listener is wrapped in ClickHandler with code 12, then in ClickListener with code 158
     * and the given name.
     */
    public final void setButtonClickListener(View view, View.OnClickListener clickListener, String name) {
        ClickHandler clickHandler = new ClickHandler(this, clickListener, 12);
        view.setOnClickListener(new ClickListener((EventCoordinator) this.clickHandlerHolder, 158, name, clickHandler));
    }
}
