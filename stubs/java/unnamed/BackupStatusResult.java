// Stand-in for the backup-app API's status result: a parcelable bundle of values read from the reply.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BackupStatusResult implements Parcelable {
    public final Bundle values;

    public BackupStatusResult(Bundle values) {
        this.values = values;
    }

    public static final Parcelable.Creator<BackupStatusResult> CREATOR = new Parcelable.Creator<BackupStatusResult>() {
        @Override
        public BackupStatusResult createFromParcel(Parcel in) {
            return new BackupStatusResult(in.readBundle(BackupStatusResult.class.getClassLoader()));
        }

        @Override
        public BackupStatusResult[] newArray(int size) {
            return new BackupStatusResult[size];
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
