package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

// What the categories screen keeps across recreation: the list's scroll state, the category
// that was open and the rest of its saved state. All are empty on a fresh start.
public final class CategoryViewState {
    public Parcelable listState;
    public String openCategory;
    public Bundle savedState;

    public CategoryViewState(Parcelable listState, String openCategory, Bundle savedState) {
        this.listState = listState;
        this.openCategory = openCategory;
        this.savedState = savedState;
    }
}
