/*
 * Reacts to the outcome of the thumbnail request started in CategoryViewHolder.bind, using the
 * CategoryProto captured there.
 */
package unnamed;

import android.view.View;

final class ImageLoadListener implements ImageRequestListener {
    final CategoryProto state;
    final CategoryViewHolder holder;

    public ImageLoadListener(CategoryViewHolder holder, CategoryProto state) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(LoadFailure event, Object item, ImageTarget extra, boolean isFirstResource) {
        CategoryProto state = this.state;
        int kind = state.kind;
        // Kinds 3 and 5 are the path and filter-thumbnail loads, and only they reveal the label on
        // failure.
        if (kind == 3 || kind == 5) {
            holder.label.setVisibility(View.VISIBLE);
        }
        return false;
    }

    @Override
    public final boolean onResourceReady(Object event, Object e, ImageTarget times, int item, boolean isFirstResource) {
        // On success, the placeholder and icon are hidden and the loaded checkmark image and the
        // label are shown. Both callbacks return false.
        holder.thumbnail.setVisibility(View.INVISIBLE);
        holder.icon.setVisibility(View.INVISIBLE);
        holder.checkmark.setVisibility(View.VISIBLE);
        holder.label.setVisibility(View.VISIBLE);
        return false;
    }
}
