/*
 * Handles a collage request event when the peer's collage state holds a selected collage creator.
 * It shows a progress dialog, checks and orders the requested media, and starts background image
 * loads sized to fit the memory budget. It then hands a combined future to the event logger. The
 * dialog, logger, tracker, fragment host and callback all come from the peer's shared
 * CollageState, and every return yields ComponentHolder4.EMPTY.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.davemorrissey.labs.subscaleview.decoder.SkiaPooledImageRegionDecoder;
import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;

import j$.util.Comparator$_CC;
import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CollageHandler implements ComponentFactory3 {
	final PhotoGridFragmentPeer peer;

	public CollageHandler(final PhotoGridFragmentPeer peer) {
		this.peer = peer;
	}

	@Override
	public final ComponentHolder4 handle(final UiEvent event) {
		final CollageState collageState = this.peer.collageState;
		final CollageRequest collageRequest = (CollageRequest) event;
		final Optional selected = collageState.selected;
		// With no collage creator selected, no dialog is shown and no load is started.
		if (selected.isEmpty()) {
			return ComponentHolder4.EMPTY;
		}
		final MessageBuilder builder = ProgressDialogConfig.DEFAULT_INSTANCE.newBuilder();
		// The builder's message may be shared, so it is made mutable before its fields are written
		// directly.
		if (!builder.message.isMutable()) {
			builder.ensureMutable();
		}
		final ProgressDialogConfig collageOptions = (ProgressDialogConfig) builder.message;
		collageOptions.titleCase = 1;
		collageOptions.title = 2131952112;
		final ProgressDialogFragment instance = ProgressDialogFragment.newInstance((ProgressDialogConfig) builder.build());
		instance.show(collageState.fragmentHost.getFragmentManager(), "progress_fragment");
		collageState.progressDialog = Optional.of(instance);
		collageState.tracker.record(82);
		final Bundle bundle = new Bundle();
		FutureUtils.putStringArg(bundle, "media_key", collageRequest.getMediaSet().getKey());
		final EventLogger logger = collageState.logger;
		final Object collageCreator = selected.get();
		final List mediaList = new ArrayList<>(collageRequest.getMediaSet());
		// The request must hold 2 to 9 items, and this check runs before any image is requested.
		Checks.verify(mediaList.size() >= 2 && mediaList.size() <= 9, "CollageCreator: mediaList must contain 2 - 9 photos.");
		// Sorting here keeps uriList, the image futures and fileSizes in the same order as
		// mediaList.
		Collections.sort(mediaList, Comparator$_CC.comparing((java.util.function.Function) new FunctionFactory(4)));
		final List uriList = new ArrayList<>();
		for (SortOptions item : (List<SortOptions>) mediaList) {
			MediaType mediaType = MediaType.fromNumber(item.sortMethodValue);
			// An unrecognised sortMethodValue maps to UNKNOWN_MEDIA_TYPE and passes; only VIDEO
			// aborts with IllegalArgumentException.
			if (mediaType == null) {
				mediaType = MediaType.UNKNOWN_MEDIA_TYPE;
			}
			if (mediaType == MediaType.VIDEO) {
				throw new IllegalArgumentException("CollageCreator: mediaList must not contain video.");
			}
			uriList.add(Uri.parse(item.cacheKey));
		}
		final CollageCreatorImpl collageCreatorImpl = (CollageCreatorImpl) collageCreator;
		final RegionDecoderPool decoderPool = collageCreatorImpl.decoderPool;
		final MemoryBudget memoryBudget = collageCreatorImpl.memoryBudget;
		final RegionDecoder decoder = new SkiaPooledImageRegionDecoder(collageCreatorImpl.context, decoderPool);
		final int size = mediaList.size();
		// This is the edge length for square ARGB_8888 bitmaps at 4 bytes per pixel across all
		// images, capped by the native limit. Example: 36,000,000 available bytes and 9 images
		// give 1,000,000 pixels each, so sqrt gives 1000, then the smaller of 1000 and the native
		// maximum is taken.
		final int min = Math.min((int) Math.floor(Math.sqrt(memoryBudget.stats.availableBytes / (size * 4))),
				CollageCreatorImpl.computeMaxSizeForInputNative(collageCreatorImpl.nativeHandle, mediaList.size(), 1024));
		final RegionDecoderPool imageLoaderRef = collageCreatorImpl.imageLoaderRef;
		final ThumbnailOptions thumbnailOptions = ((ThumbnailOptions) ((BaseRequestOptions) collageCreatorImpl.thumbnailConfig.baseOptions).copy()).withFormat(android.graphics.Bitmap.Config.ARGB_8888).withSize(min);
		final List imageFutures = new ArrayList<>();
		for (Uri uri : (List<Uri>) uriList) {
			final RequestBuilder request = ((RequestManager) imageLoaderRef.primary).a().load(MediaUri.fromUri(uri)).apply(thumbnailOptions);
			// Each load blocks on get() inside a task on the background executor, not on the
			// calling thread.
			imageFutures.add(Futures.submit(() -> request.n().get(), collageCreatorImpl.backgroundExecutor));
		}
		final ListenableFuture imagesFuture = FutureUtils.allAsList(imageFutures);
		final List fileSizes = new ArrayList<>();
		for (SortOptions item : (List<SortOptions>) mediaList) {
			fileSizes.add(Long.valueOf(item.fileSizeBytes));
		}
		final ListenableFuture sizesFuture = collageCreatorImpl.mediaStore.loadByIds(fileSizes);
		final CollageCreatorImpl collageCreatorImpl2 = collageCreatorImpl;
		// CollageResultTask runs on the background executor only after both the image list and the
		// loadByIds result complete, and it receives the decoder and the edge size min.
		final ListenableFuture collageFuture = Checks.combine(imagesFuture, sizesFuture).callAsync(new CollageResultTask(collageCreatorImpl2, imagesFuture, sizesFuture, decoder, min, 1), collageCreatorImpl2.backgroundExecutor);
		logger.log(new SqlHelper((Object) collageFuture), new SqlHelper(bundle), collageState.callback);
		return ComponentHolder4.EMPTY;
	}
}
