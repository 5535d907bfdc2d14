package unnamed;

// App enum: the view types of the photo grid's adapter (the ordinal is the view type).
public enum GridViewType {
    MEDIA, GRID_HEADER, CATEGORY_LIST
}
