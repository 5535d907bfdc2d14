package unnamed;

import android.net.Uri;

import java.util.function.Function;

/** Maps element of a volume source name to an appropriate Media uri. */
public final class MediaUriMapper implements Function {
  public final MediaType source;
  public final long mediaId;

  /**
   * Constructs a new mapper for converting a volume source name to an associated uri.
   *
   * @param source the type of media id this will convert uris for.
   * @param mediaId the id of the element in question.
   */
  public MediaUriMapper(MediaType source, long mediaId) {
    this.source = source;
    this.mediaId = mediaId;
  }

  @Override
  public Object apply(Object extVolume) {
    String uri = MediaUtils3.mediaUriString(source, mediaId);
    return Uri.parse(uri.replaceFirst("external", ((ExternalVolume) extVolume).volumeName()));
  }
}
