package unnamed;

// The toolbar of a filtered grid: applies the filter the user picked.
public interface FilterToolbar {
    void applyFilter(MediaFilter filter);
}
