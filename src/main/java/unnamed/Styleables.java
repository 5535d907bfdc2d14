package unnamed;

// Attribute sets read with obtainStyledAttributes (in index order; the ids of each set ascend).
final class Styleables {
    // A child's gravity inside its layout (index 0).
    static final int[] LAYOUT_GRAVITY_ATTRS = {android.R.attr.layout_gravity};

    // The alert dialog's style: 0 its layout, 1 the button icon size, then the other layouts
    // (2 button panel beside the content, 3 list item, 4 list, 5 multiple choice item, 7 single
    // choice item) and 6 whether the title shows. This app declares no attributes of its own for
    // 2 to 7 (id 0), so they take the defaults DialogController gives.
    static final int[] ALERT_DIALOG = {android.R.attr.layout, android.R.attr.minWidth, 0, 0, 0, 0, 0, 0};

    private Styleables() {
    }
}
