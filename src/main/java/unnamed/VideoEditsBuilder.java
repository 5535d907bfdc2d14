package unnamed;

public final class VideoEditsBuilder {
  public final VideoMetadata source;
  public long trimStartUs;
  public long trimEndUs;

  public VideoEditsBuilder(VideoMetadata source) {
    this.source = source;
    trimStartUs = 0;
    // Trim defaults to the whole clip, from 0 to the source duration.
    trimEndUs = source.durationUs;
  }
}
