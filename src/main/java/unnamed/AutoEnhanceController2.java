/*
 * Builds and drives the views of one photo page inside a OneUpPhotoView. The constructor stacks a
 * preview image, a zoomable ScalePhotoView, a progress spinner, a fallback image and a dimming
 * overlay into the page, all hidden until needed. bindMedia cancels earlier loads and starts a
 * preview load. Its PreviewTarget calls onPreviewReady, which shows the preview and hands the full
 * model to the zoomable view; a failed load, or a reset from the zoomable view, calls
 * showLoadFailure. previewTarget and fullTarget name the loads in flight, and a target that is no
 * longer current ignores its callbacks.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;
import com.google.android.apps.photosgo.oneup.photo.ScalePhotoView;
import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselView;

import j$.util.Optional;

// Presenter of a one-up photo page: shows a quick preview, then the zoomable full image, the burst
// carousel, and a fallback when loading fails; a tap on the photo toggles full screen.
public final class AutoEnhanceController2 implements EnabledState {
    public final OneUpPhotoView photoView;
    public final HostContext hostContext;
    public final ImageSource2 imageSource;
    public final EventCoordinator eventCoordinator;
    public final MediaLoader mediaLoader;
    public final FullscreenController fullscreenController;
    public final FullScreenHandler fullScreenHandler;
    public final Optional optionalFeature;
    public final MediaLoader alternateLoader;
    public final RegionDecoderPool descriptionFormatter;
    public final Context context;
    public final LazyValue componentProvider;
    public final BuildType buildType;

    public Optional traceSession = Optional.empty();
    public final PeerLifecycle lifecycle = new PeerLifecycle();
    public Optional currentMedia = Optional.empty();
    public Optional displayedMedia = Optional.empty();
    public Optional pendingEdit = Optional.empty();
    public Optional pendingEnhance = Optional.empty();

    // children of the page
    public final ImageView previewView;
    public final ScalePhotoView scalePhotoView;
    public final ScalePhotoView scaleController;
    public final View progressView;
    public final ImageView fallbackView;
    public final View overlay;
    public CarouselView carouselView;

    // image loads in flight
    public RequestTarget fullTarget;
    public RequestTarget previewTarget;
    public CustomTarget currentTarget;
    public CarouselTask pendingTask;
    public final DelayScheduler taskQueue = new DelayScheduler();

    public AutoEnhanceController2(OneUpPhotoView photoView, HostContext hostContext, ImageSource2 imageSource,
            EventCoordinator eventCoordinator, MediaLoader mediaLoader, FullscreenController fullscreenController,
            FullScreenHandler fullScreenHandler, Optional optionalFeature, MediaLoader alternateLoader,
            RegionDecoderPool descriptionFormatter, Context context, LazyValue componentProvider, BuildType buildType) {
        this.photoView = photoView;
        this.hostContext = hostContext;
        this.imageSource = imageSource;
        this.eventCoordinator = eventCoordinator;
        this.mediaLoader = mediaLoader;
        this.fullscreenController = fullscreenController;
        this.fullScreenHandler = fullScreenHandler;
        this.optionalFeature = optionalFeature;
        this.alternateLoader = alternateLoader;
        this.descriptionFormatter = descriptionFormatter;
        this.context = context;
        this.componentProvider = componentProvider;
        this.buildType = buildType;

        // Views are added in this order, and a FrameLayout draws later children on top, so the
        // overlay added last covers the rest.
        FrameLayout.LayoutParams fill = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        previewView = new ImageView(hostContext);
        previewView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        previewView.setVisibility(View.GONE);
        photoView.addView(previewView, fill);
        scalePhotoView = new ScalePhotoView(hostContext);
        // scaleController is the same object as scalePhotoView, not a second view.
        scaleController = scalePhotoView;
        scalePhotoView.setVisibility(View.GONE);
        photoView.addView(scalePhotoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        progressView = new ProgressBar(hostContext);
        progressView.setVisibility(View.GONE);
        // -2 is WRAP_CONTENT: the spinner and the fallback icon keep their own size and are
        // centred in the page.
        photoView.addView(progressView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        fallbackView = new ImageView(hostContext);
        fallbackView.setImageResource(android.R.drawable.ic_menu_report_image);
        fallbackView.setVisibility(View.GONE);
        photoView.addView(fallbackView, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        overlay = new View(hostContext);
        overlay.setBackgroundColor(0x66000000);
        overlay.setVisibility(View.GONE);
        photoView.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // a tap on the photo shows or hides the bars
        View.OnClickListener tap = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClicked();
            }
        };
        // The progress view and the overlay get no listener, so only taps on the preview, the
        // zoomable view or the fallback toggle full screen.
        previewView.setOnClickListener(tap);
        scalePhotoView.setOnClickListener(tap);
        fallbackView.setOnClickListener(tap);
    }

    // The pager may move on only while the photo is not zoomed in.
    @Override
    public boolean isEnabled() {
        return !scalePhotoView.isZoomed();
    }

    // The photo was tapped: toggle full screen.
    public void onButtonClicked() {
        fullScreenHandler.toggleFullScreen();
    }

    // Starts showing an item: the preview first, then the full image once the preview is up.
    public void bindMedia(MediaItem2 item) {
        // Cancels the loads of an item bound earlier and nulls the fields, so its PreviewTarget
        // fails the identity check if it still reports.
        clearTarget(previewTarget);
        clearTarget(fullTarget);
        hide(fallbackView);
        scalePhotoView.setVisibility(View.GONE);
        previewView.setImageDrawable(null);
        // The spinner shows until onPreviewReady or showLoadFailure runs.
        progressView.setVisibility(View.VISIBLE);
        // The full model is kept in the target, so the zoomable view gets it only after the
        // preview has arrived.
        Object fullModel = MediaUri.fromMedia(item).uri;
        PreviewTarget target = new PreviewTarget(item, fullModel);
        previewTarget = target;
        RequestBuilder request = imageSource.request().h(MediaUri.fromMedia(item));
        // An empty signature key adds nothing to the request.
        if (!item.signatureKey.isEmpty()) {
            request.J(new ObjectKey(item.signatureKey));
        }
        // The load reports back through the callbacks of PreviewTarget below.
        request.p(target);
    }

    // The preview is shown: show it fitted to the page, then put the full image into the zoomable view.
    public void onPreviewReady(MediaItem2 item, Object fullModel) {
        hide(fallbackView);
        previewView.setVisibility(View.VISIBLE);
        fitToParent(photoView, previewView);
        scalePhotoView.listener = new ScalePhotoView.Listener() {
            @Override
            public void reset() {
                // logs the failure, then shows the fallback
                new ImageShareTask(AutoEnhanceController2.this).reset();
                showLoadFailure();
            }
        };
        // Rotation 0 and a fresh layout pass clear what an earlier item left in the reused view.
        scalePhotoView.setImageRotation(0);
        scalePhotoView.invalidate();
        scalePhotoView.requestLayout();
        // A Bitmap model is used directly and a Uri as it is; any other object becomes a Uri
        // parsed from its string form.
        if (fullModel instanceof Bitmap) {
            scalePhotoView.previewBitmap = (Bitmap) fullModel;
            scalePhotoView.s(new ScaleImageSource((Bitmap) fullModel));
        } else {
            Uri uri = fullModel instanceof Uri ? (Uri) fullModel : Uri.parse(String.valueOf(fullModel));
            scalePhotoView.P = uri;
            scalePhotoView.s(new ScaleImageSource(uri));
        }
        scalePhotoView.setVisibility(View.VISIBLE);
        scalePhotoView.setContentDescription(describe(item));
        // logs the loaded image and hides the progress
        new TaskRunnable2(this, 1).run();
    }

    // Neither preview nor full image could be loaded: the fallback shows instead.
    void showLoadFailure() {
        hide(progressView);
        hide(previewView);
        scalePhotoView.setVisibility(View.GONE);
        new TaskRunnable2(this, 2).run();
    }

    /**
     * Prefers the title, then the file name, then the uri: an item with an empty title and file
     * name IMG_1.jpg is described as IMG_1.jpg.
     */
    private String describe(MediaItem2 item) {
        if (!item.title.isEmpty()) {
            return item.title;
        }
        return item.fileName.isEmpty() ? item.uri : item.fileName;
    }

    public View getFallbackView() {
        return fallbackView;
    }

    // A group (burst) item gets the carousel.
    public boolean hasCarousel() {
        // Needs a current item with more than one child; no current item or a single child gives
        // false.
        return currentMedia.isPresent() && ((MediaItem2) currentMedia.get()).children.size() > 1;
    }

    public void ensureCarousel() {
        // Created once and reused for later items, at a height from a dimension resource and
        // pinned to the bottom of the page.
        if (carouselView == null) {
            carouselView = new CarouselView(hostContext, null);
            int height = hostContext.getResources().getDimensionPixelSize(2131165284);
            photoView.addView(carouselView, new FrameLayout.LayoutParams(-1, height, Gravity.BOTTOM));
        }
        // Removing a task that is still queued keeps at most one CarouselTask from this controller
        // waiting; the new one is scheduled with no delay.
        if (pendingTask != null) {
            taskQueue.remove(pendingTask);
        }
        pendingTask = new CarouselTask(this);
        taskQueue.schedule(0L, pendingTask);
    }

    /**
     * Comparing with both fields lets one method drop either load; with a null target nothing is
     * cleared in imageSource.
     */
    public void clearTarget(RequestTarget target) {
        if (target != null) {
            imageSource.clear(target);
        }
        if (target == fullTarget) {
            fullTarget = null;
        }
        if (target == previewTarget) {
            previewTarget = null;
        }
    }

    public static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    // Drops the zoomable view's image and zoom.
    public static void reset(ScalePhotoView view) {
        // After the view's own reset, also drops previewBitmap and P.
        view.reset();
        view.previewBitmap = null;
        view.P = null;
    }

    // Sizes a preview to fill its page, keeping the photo's aspect.
    public static void fitToParent(View parent, ImageView preview) {
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) preview.getLayoutParams();
        // -1 is MATCH_PARENT; the params are set only when they differ, since setting them
        // requests a new layout.
        if (params.width != -1 || params.height != -1) {
            params.width = -1;
            params.height = -1;
            preview.setLayoutParams(params);
        }
    }

    // Target of the preview load: shows the preview and starts the full image.
    private final class PreviewTarget extends CustomTarget {
        private final MediaItem2 item;
        private final Object fullModel;

        PreviewTarget(MediaItem2 item, Object fullModel) {
            this.item = item;
            this.fullModel = fullModel;
        }

        @Override
        public void dk(Drawable placeholder) {
            // The placeholder, or null, shows in the preview while the load runs.
            previewView.setImageDrawable(placeholder);
        }

        @Override
        public void dn(Object resource, Transition transition) {
            // Only the current preview load may act; a load replaced by a later bindMedia or
            // cleared by clearTarget drops its result.
            if (previewTarget != this) {
                return;
            }
            // A resource that is neither a Bitmap nor a Drawable leaves the preview as it was, but
            // the full image is still started.
            if (resource instanceof Bitmap) {
                previewView.setImageBitmap((Bitmap) resource);
            } else if (resource instanceof Drawable) {
                previewView.setImageDrawable((Drawable) resource);
            }
            onPreviewReady(item, fullModel);
        }

        @Override
        public void a(Drawable error) {
            // The same identity check keeps a stale failure from hiding the views of the item now
            // bound.
            if (previewTarget != this) {
                return;
            }
            showLoadFailure();
            // logs the failure
            new TaskRunnable2(AutoEnhanceController2.this, 4).run();
        }
    }
}
