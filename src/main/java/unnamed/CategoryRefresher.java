package unnamed;

// Recomputes the category counts after a media sync.
public interface CategoryRefresher {
    void refresh();
}
