// Stand-in for the media player's PlaybackInfoUpdate: a new playback info from the playback thread, and how many operations it settles.
package unnamed;

public final class PlaybackInfoUpdate {
    public final PeriodInfo datasourceListVector;
    // operations acknowledged
    public final int oldProperties;
    public final boolean hasDiscontinuity;
    public final int discontinuityReason;

    public PlaybackInfoUpdate(PeriodInfo info, int operationAcks, boolean hasDiscontinuity, int discontinuityReason) {
        this.datasourceListVector = info;
        this.oldProperties = operationAcks;
        this.hasDiscontinuity = hasDiscontinuity;
        this.discontinuityReason = discontinuityReason;
    }
}
