/*
 * Carries a trim range in microseconds and two optional frame rates across a Parcel. writeToParcel
 * writes two longs then two ints, and the Parcel constructor reads them back in the same order,
 * turning null into 0 on write and 0 into null on read. Equality and hashing cover all four
 * values, with the class name mixed into the hash. The builder constructor copies only the trim
 * range and leaves both rates null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import j$.util.Objects;

public final class ParcelableVideoEdits implements Parcelable {
    public final Integer captureFrameRate;
    public static final Parcelable.Creator CREATOR = new CreatorDispatch(12);
    public final long trimEndUs;
    public final long trimStartUs;
    private final Integer encodedFrameRate;

    public ParcelableVideoEdits(Parcel in) {
        this.trimStartUs = in.readLong();
        this.trimEndUs = in.readLong();
        int val = in.readInt();
        int encodedFrameRateInt = in.readInt();
        Integer integer = null;
        // Zero stands for an absent rate, so a rate of 0 comes back as null after a round trip.
        this.captureFrameRate = ((val == 0) ? null : val);
        if (encodedFrameRateInt != 0) {
            integer = encodedFrameRateInt;
        }
        this.encodedFrameRate = integer;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableVideoEdits)) {
            return false;
        }
        final ParcelableVideoEdits obj2 = (ParcelableVideoEdits) obj;
        return this.trimStartUs == obj2.trimStartUs && this.trimEndUs == obj2.trimEndUs && Objects.equals(this.captureFrameRate, obj2.captureFrameRate) && Objects.equals(this.encodedFrameRate, obj2.encodedFrameRate);
    }

    public final int hashCode() {
        return Objects.hash(getClass().getName(), this.trimStartUs, this.trimEndUs, this.captureFrameRate, this.encodedFrameRate);
    }

    public final String toString() {
        return "ParcelableVideoEdits {trimStartUs=" + this.trimStartUs + ", trimEndUs=" + this.trimEndUs + ", captureFrameRate=" + this.captureFrameRate + ", encodedFrameRate=" + this.encodedFrameRate + "}";
    }

    public final void writeToParcel(Parcel e, int n) {
        e.writeLong(this.trimStartUs);
        e.writeLong(this.trimEndUs);
        // Order must match the Parcel constructor: start, end, capture rate, encoded rate.
        e.writeInt((this.captureFrameRate != null) ? this.captureFrameRate : 0);
        e.writeInt((this.encodedFrameRate != null) ? this.encodedFrameRate : 0);
    }

    public ParcelableVideoEdits(final VideoEditsBuilder videoEditsBuilder) {
        this.trimStartUs = videoEditsBuilder.trimStartUs;
        this.trimEndUs = videoEditsBuilder.trimEndUs;
        this.captureFrameRate = null;
        this.encodedFrameRate = null;
    }
}
