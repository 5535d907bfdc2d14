// Stand-in for the backup-app API's status result: a parcelable bundle of values read from the reply.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class gdl implements Parcelable {
    public final Bundle values;

    public gdl(Bundle values) {
        this.values = values;
    }

    public static final Parcelable.Creator<gdl> CREATOR = new Parcelable.Creator<gdl>() {
        @Override
        public gdl createFromParcel(Parcel in) {
            return new gdl(in.readBundle(gdl.class.getClassLoader()));
        }

        @Override
        public gdl[] newArray(int size) {
            return new gdl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(values);
    }
}
