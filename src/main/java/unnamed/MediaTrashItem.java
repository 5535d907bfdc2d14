/*
 * Carries a TrashItem across a parcel. writeToParcel writes the six values in constructor order,
 * and CREATOR reads them back in that same order, with the two enums passed by constant name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// The plain TrashItem: the values as given, written to and read from a parcel in field order.
public final class MediaTrashItem extends TrashItem {
    public static final Parcelable.Creator<MediaTrashItem> CREATOR = new Parcelable.Creator<MediaTrashItem>() {
        @Override
        public MediaTrashItem createFromParcel(Parcel in) {
            // The reads must match writeToParcel's order exactly. The enums come back through
            // valueOf, so a name that no constant has throws IllegalArgumentException.
            return new MediaTrashItem(in.readLong(), in.readLong(), in.readLong(),
                    MediaType.valueOf(in.readString()), in.readString(), MediaStatus.valueOf(in.readString()));
        }

        @Override
        public MediaTrashItem[] newArray(int size) {
            return new MediaTrashItem[size];
        }
    };

    public MediaTrashItem(long mediaTableId, long fileSize, long mediaStoreId, MediaType mediaType, String filePath, MediaStatus status) {
        super(mediaTableId, fileSize, mediaStoreId, mediaType, filePath, status);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(mediaTableId);
        out.writeLong(fileSize);
        out.writeLong(mediaStoreId);
        out.writeString(mediaType.name());
        out.writeString(filePath);
        out.writeString(status.name());
    }
}
