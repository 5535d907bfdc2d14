/*
 * Feeds a grid from the ListItem list in items, picking the view type from each item's type. Media
 * and media placeholders get a SinglePhotoView whose peer receives the item on bind and is reset
 * on recycle. Every other type gets a padded, full-width TextView. The list, sort method and
 * header states are public fields set from outside, and every call reads the current items.
 */
package unnamed;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.photosgo.photogrid.SinglePhotoView;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Adapter of the photo grid: one tile per photo (its PhotoGridTile binds it), a text row per date header.
public final class PhotoGridAdapter extends RecyclerAdapter {
    /**
     * Media and media placeholders share TYPE_TILE; every other item type falls to TYPE_HEADER.
     */
    private static final int TYPE_TILE = 0;
    private static final int TYPE_HEADER = 1;

    private final HostContext context;
    // matches the same entry across two lists
    public final Equivalence itemCallback;
    // sort method -> the DiffDispatcher used when the sort did not change
    public final DataList diffFactory;
    public SortMethod sortMethod;
    public List items;
    // per-photo tile states by local key
    public Map headerStates = Collections.emptyMap();

    public PhotoGridAdapter(HostContext context, Equivalence itemCallback, DataList diffFactory) {
        this.context = context;
        this.itemCallback = itemCallback;
        this.diffFactory = diffFactory;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as an empty grid, so the adapter reports no positions before items is
        // set.
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        ItemType type = ((ListItem) items.get(position)).getType();
        return type == ItemType.MEDIA || type == ItemType.MEDIA_PLACEHOLDER ? TYPE_TILE : TYPE_HEADER;
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TILE) {
            return new RecyclerViewHolder(new SinglePhotoView(context));
        }
        TextView header = new TextView(context);
        // 12dp converted to pixels for the screen density: at density 2.0 this is 24 px on three
        // sides and 12 px at the bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        header.setPadding(padding, padding, padding, padding / 2);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerViewHolder(header);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        ListItem item = (ListItem) items.get(position);
        View view = holder.itemView;
        // The holder's view class decides the binding, so it always matches what
        // onCreateViewHolder built for this view type.
        if (view instanceof SinglePhotoView) {
            ((SinglePhotoView) view).peer().onItemSelected(item);
        } else {
            ((TextView) view).setText(headerText(item));
        }
    }

    @Override
    public final void onViewRecycled(RecyclerViewHolder holder) {
        // Only tiles have a peer to reset; header TextViews are reused unchanged and rebound in
        // onBindViewHolder.
        if (holder.itemView instanceof SinglePhotoView) {
            ((SinglePhotoView) holder.itemView).peer().onSelectionCleared();
        }
    }

    private String headerText(ListItem item) {
        // Items that are neither media nor a date header still land in a TextView and show empty
        // text.
        if (item.getType() != ItemType.DATE_HEADER) {
            return "";
        }
        // The label the grid's query gave the header's day.
        return item.getCategory().key;
    }
}
