// Stand-in for the fragment library's saved back-stack record: one transaction's name, index and ops, as parcelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<ParcelItem> CREATOR = new Parcelable.Creator<ParcelItem>() {
        @Override
        public ParcelItem createFromParcel(Parcel parcel) {
            return new ParcelItem(parcel);
        }

        @Override
        public ParcelItem[] newArray(int size) {
            return new ParcelItem[size];
        }
    };

    public String name;
    public int index;
    // Each op: its command, then its fragment's position in fragmentWhos.
    public int[] ops;
    public ArrayList<String> fragmentWhos;

    ParcelItem(Parcel parcel) {
        name = parcel.readString();
        index = parcel.readInt();
        ops = parcel.createIntArray();
        fragmentWhos = parcel.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeInt(index);
        parcel.writeIntArray(ops);
        parcel.writeStringList(fragmentWhos);
    }
}
