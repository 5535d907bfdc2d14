// Stand-in for RecyclerView's ViewHolder: one item's view and the position it is bound to.
package unnamed;

import android.view.View;

public class RecyclerViewHolder {
    public final View itemView;
    public final View view;
    public int position = -1;
    public int itemViewType;
    boolean bound;

    public RecyclerViewHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
        this.view = itemView;
    }
}
