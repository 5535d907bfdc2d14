/*
 * Creates, binds and unbinds the full-screen pages of the one-up viewer. bindView first hides
 * everything in the page's OneUpPeerState, records the page, and then shows exactly one content
 * view: the photo view, the video view (inflated from a stub on first use) or the unlock view. For
 * paired media it also shows or hides the action button and the lazy resource stub and hands the
 * media to the photo or video peer, skipping a reload when that peer already shows compatible
 * media. unbindView reverses this by detaching the peers, cancelling pending work, releasing the
 * video player and clearing the page from the state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselView;
import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;
import com.google.android.apps.photosgo.oneup.video2.VideoPlayerView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

final class OneUpMediaViewPeer extends StableIdFunction {
	final HostContext activity;

	public OneUpMediaViewPeer(HostContext activity) {
		this.activity = activity;
	}

	@Override
	public final View createView(ViewGroup parent) {
		OneUpPageView view = new OneUpPageView(activity);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return view;
	}

	@Override
	public final void bindView(View view, Object obj) {
		OneUpPageView pageView = (OneUpPageView) view;
		OneUpPage page = (OneUpPage) obj;
		OneUpPeerState state = pageView.getPeerState();
		// Hiding all views first means that only the view chosen below stays visible, whatever the
		// page showed before.
		state.hideAll();
		state.currentPage = Optional.of(page);
		if (page instanceof PairedMediaItem) {
			PairedMediaItem pairedMediaItem = (PairedMediaItem) page;
			OneUpButtonController buttonController = state.actionController;
			MediaItem2 primaryMedia = pairedMediaItem.primary;
			Optional optionalExtra = pairedMediaItem.optionalExtra;
			// Empty optionalExtra stays empty; a present config becomes Optional of whether its
			// action is interactive.
			Optional showButton = true != optionalExtra.isPresent() ? optionalExtra : Optional.ofNullable(Boolean.valueOf(MediaUtils2.isInteractAction((DialogConfig) optionalExtra.get())));
			// An absent extra therefore counts as false and hides the button.
			boolean booleanValue = ((Boolean) showButton.orElse(Boolean.FALSE)).booleanValue();
			if (true == optionalExtra.isPresent()) {
				Optional.ofNullable(((DialogConfig) optionalExtra.get()).label);
			}
			if (!booleanValue) {
				buttonController.hideButton();
			} else {
				// The button is inflated from its stub on first use and reused on later binds.
				if (buttonController.button == null) {
					buttonController.button = (ImageButton) buttonController.stub.inflate();
				}
				VisualElementBuilder binder = ((ComponentRegistry) buttonController.uriResolver.secondary).trackerFor(84027);
				binder.with(ClickKeys.DEFAULT);
				String str = buttonController.boundUri;
				// When the button was last bound to a different media identifier, its previous
				// element is disposed before it is bound again.
				if (str != null && !str.equals(MediaUtils3.identifierString(primaryMedia))) {
					RegionDecoderPool.disposeElement(buttonController.button);
				}
				binder.bind(buttonController.button);
				// Records the identifier so the next bind can tell whether the media changed.
				buttonController.boundUri = MediaUtils3.identifierString(primaryMedia);
				DialogConfig dialogConfig = (DialogConfig) optionalExtra.get();
				buttonController.button.setVisibility(View.VISIBLE);
				buttonController.button.setContentDescription(buttonController.presenterHelper.getString(2131952069, dialogConfig.label));
				buttonController.button.setOnClickListener(new ActionButtonClickListener(buttonController, dialogConfig, primaryMedia, 1));
				buttonController.mediaLoader.load(dialogConfig.icon).apply(buttonController.sessionState.getThumbnailOptions()).into(buttonController.button);
			}
			LazyViewStub lazyStub = state.lazyStub;
			// The lazy stub is inflated once and shown only while bit 1048576 is set in the
			// primary item's flags; otherwise it is hidden.
			if ((primaryMedia.flags & 1048576) != 0) {
				if (lazyStub.inflated == null) {
					lazyStub.inflated = ((ViewStub) lazyStub.stub).inflate();
				}
				((View) lazyStub.inflated).setVisibility(View.VISIBLE);
			} else {
				lazyStub.hide();
			}
			// The photo view handles items with that flag, images, and videos whose extra config
			// is interactive; other videos go to the video view.
			if ((primaryMedia.flags & 1048576) != 0 || MediaType.IMAGE.equals(pairedMediaItem.getMediaType()) ||
					(MediaType.VIDEO.equals(pairedMediaItem.getMediaType()) && (true == optionalExtra.isPresent() ? Optional.ofNullable(Boolean.valueOf(MediaUtils2.isInteractAction((DialogConfig) optionalExtra.get()))) : optionalExtra).orElse(Boolean.FALSE))) {
				OneUpPhotoView photoView = state.photoView;
				photoView.setVisibility(View.VISIBLE);
				AutoEnhanceController2 peer = photoView.getPeer();
				Optional optional = peer.traceSession;
				if (true == optional.isPresent()) {
					((TraceSession) optional.get()).mark(OneUpTraceTags.oneUpPhotoViewPeerBind);
				}
				PeerLifecycle lifecycle = peer.lifecycle;
				// The peer is attached to both parts of its lifecycle before it receives media.
				lifecycle.attach(peer);
				lifecycle.attachSecondary(peer);
				peer.hashCode();
				MediaUtils3.identifierString(primaryMedia);
				Optional current = peer.currentMedia;
				current.isPresent();
				// Compatible media already on the peer only has its references updated, which
				// avoids rebinding the image and rebuilding the carousel.
				if (peer.currentMedia.isPresent() && CategoryMerger.isCompatible(primaryMedia, (MediaItem2) peer.currentMedia.get())) {
					peer.currentMedia = Optional.of(primaryMedia);
					peer.displayedMedia = Optional.of(pairedMediaItem.secondary);
				} else {
					peer.currentMedia = Optional.of(primaryMedia);
					peer.displayedMedia = Optional.of(pairedMediaItem.secondary);
					// The secondary item of the pair is what gets displayed, while the primary is
					// kept as currentMedia.
					peer.bindMedia((MediaItem2) peer.displayedMedia.get());
					if (peer.hasCarousel()) {
						peer.ensureCarousel();
						peer.carouselView.setVisibility(View.VISIBLE);
						OneUpPhotoView oneUpPhotoView = peer.photoView;
						// Root insets are dispatched again through the photo view so the newly
						// visible carousel receives them; a view with no root insets skips this.
						WindowInsets rootWindowInsets = oneUpPhotoView.getRootWindowInsets();
						if (rootWindowInsets != null) {
							oneUpPhotoView.dispatchApplyWindowInsets(rootWindowInsets);
						}
						PageAdapter carouselPeer = peer.carouselView.getPeer();
						Object currentObject = peer.currentMedia.get();
						Object displayedObject = peer.displayedMedia.get();
						MediaItem2 currentItem = (MediaItem2) currentObject;
						List<MediaItem2> list = currentItem.children;
						// The carousel list is rebuilt from scratch and both indexes start at -1
						// until a match is found.
						carouselPeer.items = new ArrayList();
						carouselPeer.primaryIndex = -1;
						carouselPeer.selectedIndex = -1;
						// Example: children [a, b, c] with current b and displayed c give
						// primaryIndex 1 and selectedIndex 2, so b is marked primary, c selected,
						// and the list scrolls to 2.
						for (int i = 0; i < list.size(); i++) {
							MediaItem2 item = list.get(i);
							// The indexes are updated before the flags for index i are read, so
							// the matching item gets its flag; with duplicate matches the last one
							// wins.
							if (MediaUtils3.sameMedia(item, currentItem)) {
								carouselPeer.primaryIndex = i;
							}
							if (MediaUtils3.sameMedia(item, (MediaItem2) displayedObject)) {
								carouselPeer.selectedIndex = i;
							}
							List items = carouselPeer.items;
							MediaItem2 itemAtIndex = list.get(i);
							boolean isPrimary = carouselPeer.primaryIndex == i;
							boolean isSelected = carouselPeer.selectedIndex == i;
							PageItemBuilder builder = new PageItemBuilder();
							// A null child stops the whole bind with a "Null media" exception.
							if (itemAtIndex == null) {
								throw new NullPointerException("Null media");
							}
							builder.media = itemAtIndex;
							builder.position = i;
							byte setMask = builder.setMask;
							builder.primary = isPrimary;
							builder.setMask = (byte) (setMask | 3);
							builder.setSelected(isSelected);
							items.add(builder.build());
						}
						carouselPeer.listAdapter.submitList(carouselPeer.items);
						carouselPeer.recyclerView.scrollToPosition(carouselPeer.selectedIndex);
					} else {
						// Without a carousel its view is hidden.
						AutoEnhanceController2.hide(peer.carouselView);
					}
				}
				// The page keeps a reference to the peer that now renders it; unbindView clears
				// it.
				pairedMediaItem.attachPeer(photoView.getPeer());
			} else if (MediaType.VIDEO.equals(pairedMediaItem.getMediaType())) {
				OneUpVideoView2 videoController = state.videoView;
				// The video view is inflated from its stub on first use and cached in the state.
				if (videoController == null) {
					videoController = (OneUpVideoView2) ((ViewStub) state.pageView.findViewById(R.id.one_up_video_view_stub)).inflate();
					state.videoView = videoController;
				}
				videoController.setVisibility(View.VISIBLE);
				OneUpVideoPeer videoPeer = state.videoView.getPeer();
				Optional videoTrace = videoPeer.traceSession;
				if (true == videoTrace.isPresent()) {
					((TraceSession) videoTrace.get()).mark(OneUpTraceTags.oneUpVideoViewPeerBind);
				}
				PeerLifecycle lifecycle = videoPeer.lifecycle;
				lifecycle.attach(videoPeer);
				lifecycle.attachSecondary(videoPeer);
				// The muted state is reset on every bind, even when the video itself is unchanged.
				videoPeer.mutedHelper.reset();
				videoPeer.hashCode();
				MediaUtils3.identifierString(primaryMedia);
				videoPeer.currentMedia.isPresent();
				// Reloading happens only when there is no current video or the content differs;
				// otherwise just the reference is replaced.
				if (!videoPeer.currentMedia.isPresent() || !MediaUtils3.sameContent(primaryMedia, (MediaItem2) videoPeer.currentMedia.get())) {
					videoPeer.currentMedia = Optional.of(primaryMedia);
					// The same description goes on both the frame and the player view for
					// accessibility.
					String videoDescription = videoPeer.descriptionFormatter.describe((MediaItem2) videoPeer.currentMedia.get());
					videoPeer.playerFrame.setContentDescription(videoDescription);
					videoPeer.playerView.setContentDescription(videoDescription);
					MediaItem2 currentVideo = (MediaItem2) videoPeer.currentMedia.get();
					String uri = MediaUtils3.identifierString(currentVideo);
					// For identifiers starting with "rtsp" the thumbnail is hidden and no image
					// load is issued.
					if (uri.startsWith("rtsp")) {
						ImageView thumbnailView = videoPeer.thumbnailView;
						thumbnailView.setVisibility(View.GONE);
					} else {
						ImageView thumbnailView = videoPeer.thumbnailView;
						thumbnailView.setVisibility(View.VISIBLE);
						// The cache key is used as the load signature, so a changed key makes the
						// image cache treat the thumbnail as a new entry.
						videoPeer.requestManager.load(MediaUri.from(currentVideo)).signature(new ObjectKey(currentVideo.cacheKey))
								.apply(videoPeer.imageOptions.videoThumbnailOptions()).listener(new DrawableLoadListener(videoPeer)).into(thumbnailView);
					}
				} else {
					videoPeer.currentMedia = Optional.of(primaryMedia);
				}
				pairedMediaItem.attachPeer(videoController.getPeer());
			} else {
				// A paired item that is neither image nor video, and has no flag, is rejected.
				throw new IllegalArgumentException("MediaViewPeer doesn't support UNKNOWN_MEDIA_TYPE.");
			}
		} else if (page instanceof UnlockPage) {
			// The unlock view is inflated from its stub only if the state holds none.
			if (state.unlockView == null) {
				state.unlockView = (OneUpUnlockView) ((ViewStub) state.pageView.findViewById(2131362588)).inflate();
			}
			OneUpUnlockView unlockView = state.unlockView;
			state.pageView.setContentDescription("Unlock View");
			unlockView.setVisibility(View.VISIBLE);
			page.attachPeer(unlockView.getPeer());
		} else {
			// Only PairedMediaItem and UnlockPage pages are supported.
			throw new IllegalArgumentException("MediaViewPeer doesn't support unknown page.");
		}
	}

	@Override
	public final void unbindView(View view) {
		OneUpPageView pageView = (OneUpPageView) view;
		OneUpPeerState oneUpPeerState = pageView.getPeerState();
		// A view with no recorded page is left untouched, so unbinding an unbound view does
		// nothing.
		if (oneUpPeerState.currentPage.isPresent()) {
			Object obj = oneUpPeerState.currentPage.get();
			Optional optional = Optional.empty();
			((OneUpPage) obj).attachedPeer = optional;
			OneUpPhotoView oneUpPhotoView = oneUpPeerState.photoView;
			AutoEnhanceController2 autoEnhanceController2 = oneUpPhotoView.getPeer();
			AutoEnhanceController2.hide(autoEnhanceController2.overlay);
			autoEnhanceController2.clearTarget(autoEnhanceController2.fullTarget);
			autoEnhanceController2.clearTarget(autoEnhanceController2.previewTarget);
			AutoEnhanceController2.reset(autoEnhanceController2.scaleController);
			// A carousel task that is still queued is removed so it cannot run against the cleared
			// peer.
			CarouselTask carouselTask = autoEnhanceController2.pendingTask;
			if (carouselTask != null) {
				autoEnhanceController2.taskQueue.remove(carouselTask);
				autoEnhanceController2.pendingTask = null;
			}
			CarouselView carouselView = autoEnhanceController2.carouselView;
			if (carouselView != null) {
				carouselView.setVisibility(View.GONE);
				PageAdapter pageAdapter = autoEnhanceController2.carouselView.getPeer();
				pageAdapter.primaryIndex = -1;
				pageAdapter.selectedIndex = -1;
				pageAdapter.items = new ArrayList();
				// The carousel adapter is given an empty list with both indexes reset to -1,
				// matching the state that bindView starts from.
				pageAdapter.listAdapter.submitList(pageAdapter.items);
			}
			autoEnhanceController2.currentMedia = Optional.empty();
			autoEnhanceController2.displayedMedia = Optional.empty();
			// All media and pending edit and enhance values are cleared so the next bind always
			// takes the full rebind path.
			autoEnhanceController2.pendingEdit = Optional.empty();
			autoEnhanceController2.pendingEnhance = Optional.empty();
			PeerLifecycle photoLifecycle = autoEnhanceController2.lifecycle;
			photoLifecycle.detach(autoEnhanceController2);
			OneUpVideoView2 oneUpVideoView2 = oneUpPeerState.videoView;
			// The video peer exists only if a video page was bound in this view before.
			if (oneUpVideoView2 != null) {
				OneUpVideoPeer videoPeer = oneUpVideoView2.getPeer();
				videoPeer.currentMedia = Optional.empty();
				VideoPlayer videoPlayer = videoPeer.player;
				if (videoPlayer != null) {
					// The player goes back to the shared pool and the reference is dropped, so the
					// peer holds no player while unbound.
					videoPeer.playerPool.removePlayer(videoPlayer);
					videoPeer.player = null;
				}
				VideoPlayerView videoPlayerView = videoPeer.playerView;
				if (videoPlayerView != null) {
					videoPlayerView.setVisibility(View.GONE);
				}
				ImageView imageView = videoPeer.thumbnailView;
				imageView.setVisibility(View.GONE);
				View videoControls = videoPeer.controlsView;
				if (videoControls != null) {
					videoControls.setVisibility(View.GONE);
				}
				videoPeer.overlayView.setVisibility(View.GONE);
				videoPeer.playbackStarted = false;
				PeerLifecycle videoLifecycle = videoPeer.lifecycle;
				videoLifecycle.detach(videoPeer);
				// Clearing the request stops any thumbnail load that is still running for this
				// view.
				videoPeer.requestManager.clear(imageView);
			}
			oneUpPeerState.hideAll();
			oneUpPeerState.currentPage = Optional.empty();
		}
	}
}
