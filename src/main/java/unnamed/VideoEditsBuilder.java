package unnamed;

public final class VideoEditsBuilder {
  public final VideoMetadata source;
  public long trimStartUs;
  public long trimEndUs;

  // The source video's uri (the trimmer builds the edits from it before its metadata is read).
  public final android.net.Uri uri;

  public VideoEditsBuilder(android.net.Uri uri) {
    this.source = null;
    this.uri = uri;
    trimStartUs = 0;
    trimEndUs = Long.MAX_VALUE;
  }

  public VideoEditsBuilder(VideoMetadata source) {
    this.source = source;
    this.uri = source.uri;
    trimStartUs = 0;
    // Trim defaults to the whole clip, from 0 to the source duration.
    trimEndUs = source.durationUs;
  }
}
