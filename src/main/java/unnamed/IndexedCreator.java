/*
 * Implements Parcelable.Creator by switching on kind. Only kind 3 is handled, rebuilding
 * ParcelState objects and their arrays, and both methods throw for any other kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Rebuilds parcelled state objects, chosen by kind: 3 the fragment manager's saved state.
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 3:
                return new ParcelState(parcel);
            default:
                throw new IllegalStateException("Unknown IndexedCreator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Uses the same kind test as createFromParcel, so the array type matches the elements it
        // will hold.
        switch (kind) {
            case 3:
                return new ParcelState[size];
            default:
                throw new IllegalStateException("Unknown IndexedCreator kind " + kind);
        }
    }
}
