package unnamed;

// App enum: GridViewType.
public enum GridViewType {
    CATEGORY_LIST, GRID_HEADER, MEDIA;
}
