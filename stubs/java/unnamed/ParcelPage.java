// Stand-in for the fragment library's saved back stack: the fragments it holds and its transactions, as parcelled.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Only the parcel constructor exists here; the fragment library's record can also be built from
 * lists of fragment names and transactions.
 */
public final class ParcelPage implements Parcelable {
    public static final Parcelable.Creator<ParcelPage> CREATOR = new Parcelable.Creator<ParcelPage>() {
        @Override
        public ParcelPage createFromParcel(Parcel parcel) {
            return new ParcelPage(parcel);
        }

        @Override
        public ParcelPage[] newArray(int size) {
            return new ParcelPage[size];
        }
    };

    public ArrayList<String> fragmentWhos;
    public ArrayList<ParcelItem> transactions;

    ParcelPage(Parcel parcel) {
        fragmentWhos = parcel.createStringArrayList();
        transactions = parcel.createTypedArrayList(ParcelItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(fragmentWhos);
        parcel.writeTypedList(transactions);
    }
}
