/*
 * Carries lists, typed items and a count across an Android Parcel. The Parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so the two must change together, or
 * the fields that follow the change will be misread.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class ParcelState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(3);
    String title = null;
    /**
     * Only title, keywords and pages have defaults. The other lists, items and sections stay null
     * until they are set or read, and a null list or array is written as a null marker and read
     * back as null.
     */
    ArrayList keywords = new ArrayList();
    ArrayList pages = new ArrayList();
    ArrayList labels;
    ArrayList categories;
    ParcelItem[] items;
    int count;
    ArrayList sections;

    public ParcelState() {
    }

    public ParcelState(Parcel parcel) {
        this.labels = parcel.createStringArrayList();
        this.categories = parcel.createStringArrayList();
        this.items = parcel.createTypedArray(ParcelItem.CREATOR);
        this.count = parcel.readInt();
        this.title = parcel.readString();
        this.keywords = parcel.createStringArrayList();
        this.pages = parcel.createTypedArrayList(ParcelPage.CREATOR);
        this.sections = parcel.createTypedArrayList(ParcelSection.CREATOR);
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.labels);
        parcel.writeStringList(this.categories);
        parcel.writeTypedArray(this.items, flags);
        parcel.writeInt(this.count);
        parcel.writeString(this.title);
        parcel.writeStringList(this.keywords);
        parcel.writeTypedList(this.pages);
        parcel.writeTypedList(this.sections);
    }
}
