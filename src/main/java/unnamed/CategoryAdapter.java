/*
 * Backs a RecyclerView with a list of CategoryItem rows. Each item's type maps to a
 * CategoryViewType ordinal, and onCreateViewHolder turns that ordinal back into a layout and a
 * view class. The inflated view is cast to CategoryBinder, bound to its item, and unbound when
 * recycled. The items list is replaced from outside, and the comparator and differ are held for
 * that caller's use.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

final class CategoryAdapter extends RecyclerAdapter {
    private final HostContext context;
    public final Equivalence itemComparator;
    public final DiffDispatcher listDiffer;
    /**
     * Null until the first list is set, and getItemCount reports zero meanwhile.
     */
    public List items;

    public CategoryAdapter(HostContext context, Equivalence itemComparator, DiffDispatcher listDiffer) {
        this.context = context;
        this.itemComparator = itemComparator;
        this.listDiffer = listDiffer;
    }

    @Override
    public final int getItemCount() {
        List items = this.items;
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Ordinals round-trip, because onCreateViewHolder indexes CategoryViewType.values() with
        // the value returned here.
        CategoryItem item = (CategoryItem) items.get(position);
        switch (item.getItemType()) {
            case CATEGORY:
                return CategoryViewType.CATEGORY.ordinal();
            case CATEGORY_PILL:
                return CategoryViewType.CATEGORY_PILL.ordinal();
            case DIVIDER:
                return CategoryViewType.DIVIDER.ordinal();
        }
        throw new RuntimeException(null, null);
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewType type = CategoryViewType.values()[viewType];
        ViewTypeSpec factory = type.viewFactory;
        int layoutId = factory.layoutResId;
        Class<?> viewClass = factory.viewClass;
        View contentView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The layout's root must be of viewClass and must implement CategoryBinder, since binding
        // and recycling cast it.
        return new ViewHolderBinding((View) viewClass.cast(contentView), null, null);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ViewHolderBinding viewHolder = (ViewHolderBinding) holder;
        CategoryItem item = (CategoryItem) items.get(position);
        ((CategoryBinder) viewHolder.view).bind(item, position);
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder holder) {
        ((CategoryBinder) ((ViewHolderBinding) holder).view).unbind();
    }
}
