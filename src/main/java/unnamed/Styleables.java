package unnamed;

// Attribute sets read with obtainStyledAttributes (in index order; the ids of each set ascend).
final class Styleables {
    // A child's gravity inside its layout (index 0).
    static final int[] LAYOUT_GRAVITY_ATTRS = {android.R.attr.layout_gravity};

    // The alert dialog's style: 0 its layout, 1 the button icon size, then the list layouts
    // (2 list, 3 button panel, 4 multiple choice, 5 single choice, 7 list item) and 6 whether the
    // title shows. This app declares no attributes of its own for 2 to 7 (id 0), so they take the
    // defaults DialogController gives.
    static final int[] ALERT_DIALOG = {android.R.attr.layout, android.R.attr.minWidth, 0, 0, 0, 0, 0, 0};

    private Styleables() {
    }
}
