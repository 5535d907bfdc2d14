/*
 * Reads location, width, height and rotation for one media URI with a MediaMetadataRetriever and
 * writes what it finds into the shared MediaFilterBuilder. call opens the retriever and reads
 * location only on API 29 and above. It reads the dimension keys unless skipExif is set. call
 * always returns null, so results reach the caller only through the builder.
 */
package unnamed;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;

import j$.util.Optional;

import java.util.concurrent.Callable;

/**
 * Callable that performs the work of loading metadata and writing it to a {@link
 * MediaFilterBuilder}.
 */
public final class MetadataLoadTask implements Callable {
  public final MetadataExtractor service;
  public final Uri uri;
  public final MediaFilterBuilder filterBuilder;
  public final boolean skipExif;

  public MetadataLoadTask(
      MetadataExtractor mediaMetadataDataService,
      Uri uri,
      MediaFilterBuilder filterBuilder,
      boolean skipExif) {
    service = mediaMetadataDataService;
    this.uri = uri;
    this.filterBuilder = filterBuilder;
    this.skipExif = skipExif;
  }

  @Override
  public Object call() {
    // Closing the retriever logs a failed release instead of throwing, so an exception from
    // setDataSource or an extraction is the one that leaves call.
    try (AutoCloseableRetriever retriever = new AutoCloseableRetriever()) {
      retriever.setDataSource(service.context, uri);
      // Location metadata is only read on API 29 and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // A missing location key gives an empty Optional, and so does a null from
        // LocationParser.parse; either way both coordinate setters are skipped.
        Optional.ofNullable(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION))
            .map(LocationParser::parse)
            .ifPresent(
                location -> {
                  filterBuilder.setLatitude(location.getLatitude());
                  filterBuilder.setLongitude(location.getLongitude());
                });
      }
      // Width, height and rotation are only read when not skipped.
      if (!skipExif) {
        // Each setter runs only when extractInt yields a value, so an absent key leaves that
        // builder slot as it was.
        MetadataExtractor.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            .ifPresent(value -> filterBuilder.setWidthPx((Integer) value));
        MetadataExtractor.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            .ifPresent(value -> filterBuilder.setHeightPx((Integer) value));
        MetadataExtractor.extractInt(retriever, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
            .ifPresent(value -> filterBuilder.setOrientation((Integer) value));
      }
    }
    return null;
  }
}
