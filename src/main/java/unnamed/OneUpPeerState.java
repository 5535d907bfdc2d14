/*
 * Holds the child views and helpers of one one-up page and tracks which page is bound to it. The
 * constructor inflates the page layout into the given view, finds the photo and unlock views, and
 * builds the action button controller and the lazy resource stub from their stubs. The video view
 * starts null, and the unlock view is null when the layout lacks it; OneUpMediaViewPeer inflates
 * both later and stores them back here. hideAll is called at the start of every bind and at the
 * end of every unbind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.oneup.unlock.OneUpUnlockView;
import com.google.android.apps.photosgo.oneup.video2.OneUpVideoView2;

import j$.util.Optional;

import java.util.Objects;

public final class OneUpPeerState {
	public final OneUpPageView pageView;
	public final OneUpPhotoView photoView;
	public OneUpVideoView2 videoView;
	public OneUpUnlockView unlockView;
	public final OneUpButtonController actionController;
	public final LazyViewStub lazyStub;
	/**
	 * Holds the bound page, or empty while the view is unbound.
	 */
	public Optional currentPage = Optional.empty();

	public OneUpPeerState(OneUpPageView view, HostContext activity, OneUpButtonControllerFactory mediaLoader) {
		LayoutInflater.from(activity).inflate(2131558517, view);
		this.pageView = view;
		this.photoView = (OneUpPhotoView) view.findViewById(R.id.one_up_photo);
		// May be null here; bindView then inflates the view from its stub and stores it in this
		// field.
		this.unlockView = (OneUpUnlockView) view.findViewById(R.id.one_up_unlock);
		ViewStub stub = (ViewStub) view.findViewById(R.id.one_up_dialog_stub);
		// Each dependency is pulled from its provider, and every one except the context must be
		// non-null or the constructor throws.
		this.actionController = new OneUpButtonController(Objects.requireNonNull((ImageSource2) ((ExecutorScope) mediaLoader.imageSourceProvider).get()), Objects.requireNonNull((MediaLoader) ((ExecutorScope) mediaLoader.loaderProvider).get()),
				(HostContext) ((ExecutorScope) mediaLoader.contextProvider).get(), Objects.requireNonNull((RegionDecoderPool) ((ExecutorScope) mediaLoader.decoderPoolProvider).get()), Objects.requireNonNull(stub));
		ViewStub stub2 = (ViewStub) view.findViewById(R.id.one_up_lazy_resource_stub);
		this.lazyStub = new LazyViewStub(Objects.requireNonNull(stub2));
	}

	/**
	 * The video and unlock views are checked for null because they are inflated only on demand;
	 * the photo view always exists.
	 */
	public final void hideAll() {
		this.photoView.setVisibility(View.GONE);
		OneUpVideoView2 video = this.videoView;

		if (video != null) {
			video.setVisibility(View.GONE);
		}
		OneUpUnlockView unlock = this.unlockView;
		if (unlock != null) {
			unlock.setVisibility(View.GONE);
		}
		this.actionController.hideButton();
		LazyViewStub lazy = this.lazyStub;
		lazy.hide();
	}
}
