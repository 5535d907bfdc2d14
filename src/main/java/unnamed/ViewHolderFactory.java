package unnamed;

// The user part of the graph: makes the builders of the activity graphs.
public interface ViewHolderFactory {
    ActivityScopeBuilder createViewHolder();

    ActivityScopeBuilder viewHolder();
}
