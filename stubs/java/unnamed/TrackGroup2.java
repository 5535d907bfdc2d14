// Stand-in for the media player's MediaPeriodId: which period of the timeline is played, and whether it is an inserted (secondary) one.
package unnamed;

public final class TrackGroup2 {
    public final Object periodUid;
    // the period uid, under its short name
    public final Object a;
    public final int adGroupIndex;

    public TrackGroup2(Object periodUid) {
        this(periodUid, -1);
    }

    public TrackGroup2(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.a = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isSecondary() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackGroup2)) {
            return false;
        }
        TrackGroup2 other = (TrackGroup2) o;
        return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex;
    }

    @Override
    public int hashCode() {
        return 31 * periodUid.hashCode() + adGroupIndex;
    }
}
