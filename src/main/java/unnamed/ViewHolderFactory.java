package unnamed;

// Makes the view holder of a user-scoped list row.
public interface ViewHolderFactory {
    ViewHolder createViewHolder();

    ViewHolder viewHolder();
}
