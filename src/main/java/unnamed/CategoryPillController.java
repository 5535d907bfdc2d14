/*
 * Drives one category pill view. The constructor inflates the pill's layout into the view, sizes
 * and positions it from CategoryPillSizer and installs a click listener. bind checks the item
 * kind, registers a logging element and starts listening to the selection; onCancel shades and
 * disables the pill while a selection is active. unbind undoes what bind set up, so each bind
 * should be paired with an unbind.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.photosgo.category.CategoryPillView;

public final class CategoryPillController implements CategoryBinder, CancelListener {
    public final HostContext context;
    public final ResourceHub eventLogger;
    public final CategoryPillView pillView;
    public final CategoryPillSizer widthCalculator;
    private final RegionDecoderPool clientLogger;
    /**
     * Set to true only at the end of initLayout.
     */
    public boolean initialized;
    public final TextView label;
    public final LinearLayout labelContainer;
    private final MediaSelection selectionState;

    public CategoryPillController(HostContext hostContext, CategoryPillView pillView, EventCoordinator eventCoordinator, MediaSelection selectionState, CategoryPillSizer categoryPillSizer, RegionDecoderPool clientLogger, ResourceHub eventLogger) {
        this.context = hostContext;
        this.pillView = pillView;
        this.selectionState = selectionState;
        this.widthCalculator = categoryPillSizer;
        this.clientLogger = clientLogger;
        this.eventLogger = eventLogger;
        // Attaching the inflated layout to pillView lets the findViewById calls below find the
        // label and its container.
        LayoutInflater.from(hostContext).inflate(2131558445, pillView, true);
        this.label = (TextView) pillView.findViewById(2131361950);
        this.labelContainer = (LinearLayout) pillView.findViewById(2131361948);
        initLayout();
        // The click handler (kind 7) is wrapped with the event coordinator and the trace name
        // "Category pill state toggled".
        PillClickHandler pillClickHandler = new PillClickHandler(this, 7, null);
        pillView.setOnClickListener(new ClickListener(eventCoordinator, 17, "Category pill state toggled", pillClickHandler));
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    public static void setLeftMargin(View view, int leftMargin) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = leftMargin;
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * The params are set back on the view so the new width takes effect.
     */
    public static void setWidth(View view, int i) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = i;
        view.setLayoutParams(layoutParams);
    }

    @Override
    public final void bind(CategoryItem categoryItem, int i) {
        // Only CATEGORY_PILL items are accepted; any other kind throws with that kind in the
        // message.
        Checks.checkArgument(categoryItem.getItemType() == CategoryItemType.CATEGORY_PILL, "Unsupported kind: %s", categoryItem.getItemType());
        ((ComponentRegistry) this.clientLogger.secondary).forElement(120378).bind(this.pillView);
        this.selectionState.addListener(this);
        // Called at once so the pill matches a selection that was already active before binding.
        onCancel();
    }

    @Override
    public final void onCancel() {
        // A colour overlay is shown while a selection is active; null removes it when none is.
        ColorDrawable colorDrawable = this.selectionState.isSelectionActive() ? new ColorDrawable(this.context.getColor(2131099703)) : null;
        CategoryPillView categoryPillView = this.pillView;
        categoryPillView.setForeground(colorDrawable);
        // The pill takes no clicks while a selection is active.
        categoryPillView.setEnabled(!this.selectionState.isSelectionActive());
    }

    @Override
    public final void unbind() {
        Object secondary = this.clientLogger.secondary;
        ComponentRegistry.unbind(this.pillView);
        // Stops selection callbacks so an unbound pill is no longer updated.
        this.selectionState.removeListener(this);
    }

    public final void initLayout() {
        Resources resources = this.context.getResources();
        int dimensionPixelSize = resources.getDimensionPixelSize(2131165298);
        int dimensionPixelSize2 = resources.getDimensionPixelSize(2131165290);
        // Width is the base size plus the side size on each side; e.g. 40 + (8 + 8) = 56 pixels.
        setWidth(this.pillView, dimensionPixelSize + (dimensionPixelSize2 + dimensionPixelSize2));
        dimensionPixelSize = resources.getDimensionPixelSize(2131165301);
        CategoryPillView categoryPillView = this.pillView;
        categoryPillView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        // Left margin is the sizer's content offset less one side size, e.g. 40 - 8 = 32.
        setLeftMargin(categoryPillView, this.widthCalculator.getContentOffset() - this.context.getResources().getDimensionPixelSize(2131165290));
        float dimensionPixelSize3 = (float) resources.getDimensionPixelSize(2131165290);
        this.labelContainer.setElevation(dimensionPixelSize3);
        this.label.setVisibility(View.GONE);
        this.initialized = true;
    }
}
