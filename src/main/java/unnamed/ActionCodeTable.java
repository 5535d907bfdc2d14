package unnamed;

// The switch table of a notification's app-open class: entry i is the case number of the open
// class with ordinal i + 1 (MediaUtils2.getDefaultValues gives the five ordinals).
public final class ActionCodeTable {
    public static final int[] codes = {1, 2, 3, 4, 5};

    private ActionCodeTable() {
    }
}
