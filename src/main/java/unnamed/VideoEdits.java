/*
 * Wraps edits built from the VideoEditsBuilder held in source.first and exposes their trim range
 * and capture frame rate, which is null when built this way.
 */
package unnamed;

public final class VideoEdits {
  private final ParcelableVideoEdits parcelableEdits;

  public VideoEdits(BackupStatusSource source) {
    this.parcelableEdits = new ParcelableVideoEdits((VideoEditsBuilder) source.first);
  }

  public final long getTrimEndUs() {
    return parcelableEdits.trimEndUs;
  }

  public final long getTrimStartUs() {
    return parcelableEdits.trimStartUs;
  }

  public final Integer getCaptureFrameRate() {
    return parcelableEdits.captureFrameRate;
  }

  public final String toString() {
    return "VideoEdits {parcelableEdits=" + parcelableEdits.toString() + "}";
  }
}
