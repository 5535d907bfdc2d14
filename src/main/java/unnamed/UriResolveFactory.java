/*
 * Resolves the media item for a saved image. With the flag set and a non-empty URI, it loads the
 * item from MediaStoreRepository. Otherwise it builds a new MediaItem2 from the original URI and
 * the image source's mime type and returns it through Futures.G. Five dependencies are gathered in
 * a fixed order and read by position.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.List;

public final class UriResolveFactory extends AsyncTransform {
  private final Provider flagProvider;
  private final Provider uriProvider;
  private final Provider secondUriProvider;
  private final Provider resolverProvider;
  private final Provider imageSourceProvider;

  public UriResolveFactory(ExecutorScope executorScope, ExecutorScope subscribeScope, Provider flagProvider, Provider uriProvider, Provider secondUriProvider, Provider resolverProvider, Provider imageSourceProvider) {
    super(subscribeScope, new TransformKey(UriResolveFactory.class), executorScope);
    this.flagProvider = ProviderUtils.wrap(flagProvider);
    this.uriProvider = ProviderUtils.wrap(uriProvider);
    this.secondUriProvider = ProviderUtils.wrap(secondUriProvider);
    this.resolverProvider = ProviderUtils.wrap(resolverProvider);
    this.imageSourceProvider = ProviderUtils.wrap(imageSourceProvider);
  }

  @Override
  public final ListenableFuture produce(Object obj) {

    List checksum = (List) obj;
    boolean flag = (Boolean) checksum.get(0);
    Uri uri = (Uri) checksum.get(1);
    Uri origUri = (Uri) checksum.get(2);
    MediaStoreRepository mediaStoreRepository = (MediaStoreRepository) checksum.get(3);
    ImageSource imageSource = (ImageSource) checksum.get(4);
    // With the flag set but the URI equal to Uri.EMPTY, the item is built locally, as in the
    // unflagged case.
    if (flag && !Uri.EMPTY.equals(uri)) {
      return mediaStoreRepository.loadItemByUri(uri, false);
    }
    else {
          String mimeType = imageSource.getMimeType();
          MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
          // The same guard comes before every field write, so copyOnWrite runs whenever
          // builder.instance reports itself immutable before a field changes.
          if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

          MediaItem2 data = (MediaItem2) builder.instance;
          // Each field write also sets its presence bit: 4 for isNew, 1 for uri, 8 for mediaType
          // and 16 for mimeType.
          data.bitField |= 4;
          data.isNew = true;
          String uriString = origUri.toString();
          if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

          MediaItem2 data2 = (MediaItem2) builder.instance;
          // getClass on a null reference throws NullPointerException, so a null string stops the
          // build here.
          uriString.getClass();
          data2.bitField |= 1;
          data2.uri = uriString;
          // mediaTypeOf sees the raw mime type, which may be null; the empty-string substitution
          // below applies only to the stored mimeType field.
          MediaType mediaType = MediaTypes.mediaTypeOf(mimeType);
          if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

          MediaItem2 data3 = (MediaItem2) builder.instance;
          data3.mediaType = mediaType.value;
          data3.bitField |= 8;
          if (mimeType == null) {
        mimeType = "";
      }

          if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

          MediaItem2 data4 = (MediaItem2) builder.instance;
          data4.bitField |= 16;
          data4.mimeType = mimeType;
          if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }

          MediaItem2 data5 = (MediaItem2) builder.instance;
          // -4097 equals ~4096, so this clears only the 4096 bit (bit 12) and leaves the bits set
          // above intact, while auxiliaryValue goes back to the default instance's value.
          data5.bitField &= -4097;
          data5.auxiliaryValue = MediaItem2.DEFAULT_INSTANCE.auxiliaryValue;
          // No repository lookup happens on this path; the built item is the whole result.
          return Futures.G(Optional.of((MediaItem2) builder.build()));
        }
  }

    @Override
    protected final ListenableFuture collectDependencies() {
        Provider imageSourceProvider = this.imageSourceProvider;
        Provider resolverProvider = this.resolverProvider;
        Provider secondUriProvider = this.secondUriProvider;
        Provider uriProvider = this.uriProvider;

        // Positions: 0 flag, 1 URI, 2 original URI, 3 repository, 4 image source.
        return Futures.D(flagProvider.d(), uriProvider.d(), secondUriProvider.d(), resolverProvider.d(), imageSourceProvider.d());
    }
}
