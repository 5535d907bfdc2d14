// Stand-in for the fragment library's launched-fragment record: which fragment asked for an activity result, under which request code.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelSection implements Parcelable {
    public static final Parcelable.Creator<ParcelSection> CREATOR = new Parcelable.Creator<ParcelSection>() {
        @Override
        public ParcelSection createFromParcel(Parcel parcel) {
            return new ParcelSection(parcel.readString(), parcel.readInt());
        }

        @Override
        public ParcelSection[] newArray(int size) {
            return new ParcelSection[size];
        }
    };

    public final String who;
    public final int requestCode;

    public ParcelSection(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(who);
        parcel.writeInt(requestCode);
    }
}
