package unnamed;

// How fresh a data load must be: any cached value will do, or only a value loaded anew.
public enum LoadPriority {
    DONT_CARE,
    FRESH_DATA;
}
