/*
 * Binds the divider row of a category list and keeps its look in step with a media selection. The
 * constructor inflates the divider layout straight into the given view. bind checks that the item
 * is a divider, subscribes to selection changes and calls refresh. unbind drops the subscription,
 * so each bind is meant to be paired with an unbind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.google.android.apps.photosgo.category.CategoryDividerView;

public final class CategoryDividerPresenter implements CategoryBinder, SelectionListener {
    private final HostContext context;
    private final CategoryDividerView dividerView;
    private final MediaSelection viewModel;

    public CategoryDividerPresenter(HostContext context, CategoryDividerView categoryDividerView, MediaSelection selectionModel) {
        this.context = context;
        this.dividerView = categoryDividerView;
        this.viewModel = selectionModel;
        LayoutInflater.from(context).inflate(2131558436, categoryDividerView, true);
    }

    @Override
    public final void bind(CategoryItem item, int i) {
        CommonUtil.checkArgument(item.getItemType() == CategoryItemType.DIVIDER, "Unsupported kind: %s", item.getItemType());
        viewModel.addListener(this);
        refresh();
    }

    @Override
    public final void refresh() {
        // While a selection is active the divider gets a solid colour overlay and is disabled.
        // Otherwise the overlay is cleared and the divider is enabled again.
        ColorDrawable colorDrawable = viewModel.isActive() ? new ColorDrawable(((Context) context).getColor(2131099703)) : null;
        CategoryDividerView categoryDividerView = dividerView;
        categoryDividerView.setForeground(colorDrawable);
        categoryDividerView.setEnabled(!viewModel.isActive());
    }

    @Override
    public final void unbind() {
        viewModel.removeListener(this);
    }
}
