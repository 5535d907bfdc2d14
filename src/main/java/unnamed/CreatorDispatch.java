/*
 * The constructor rejects every kind except 12, so each instance reads a ParcelableVideoEdits from
 * the parcel. newArray supplies the typed array that Parcel needs when it reads arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Parcelable creator chosen by kind: 12 makes ParcelableVideoEdits.
public final class CreatorDispatch implements Parcelable.Creator {
    private final int kind;

    public CreatorDispatch(int kind) {
        if (kind != 12) {
            throw new IllegalArgumentException("No parcelable of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new ParcelableVideoEdits(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new ParcelableVideoEdits[size];
    }
}
