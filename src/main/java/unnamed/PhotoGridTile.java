/*
 * Controller for one SinglePhotoView cell in the photo grid. onItemSelected binds a ListItem: it
 * starts the thumbnail load into backgroundDrawable, may queue a prefetch around the item's cursor
 * position, registers the tile with MediaSelection and the UiState listener set, and syncs
 * overlays. onSelectionCleared reverses those registrations; since onItemSelected replaces
 * completionHandler without removing the previous one from its set, unbinding belongs between
 * binds. Selection changes can animate currentInsetPx through CurrentInsetProperty.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.animation.Interpolator;

import com.google.android.apps.photosgo.photogrid.SinglePhotoView;

import j$.util.Map$_EL;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PhotoGridTile implements ItemListener,
        CancelListener,
        UiStateListener {
    /**
     * Empty state set that unbinding applies to the checked overlay.
     */
    public static final int[] EMPTY_STATES;
    public static final int[] CHECKED_STATE_SET;
    /**
     * Kind 0 makes invalidations from backgroundDrawable redraw photoView, while schedule and
     * unschedule requests are dropped.
     */
    public final Drawable.Callback drawableCallback;
    public final SinglePhotoView photoView;
    public final AccountProvider clickTracker;
    public final HostContext fragmentContext;
    private final MediaFetcher selectionController;
    public final MediaSelection selectionManager;
    public final ComponentProvider2 highlightProvider;
    // the interaction logger's provider (a ResourceHub), as the long-press listener reads it
    public final ComponentProvider2 loggerProvider;
    public final ComponentProvider2 badgeProvider;
    /**
     * Target of thumbnail loads; also holds the checked and video visibility flags.
     */
    public final TileDrawable backgroundDrawable;
    /**
     * The four overlays here are created on first get; every hide path checks isInitialized first,
     * so hiding never builds an overlay.
     */
    public final LazySupplier mediaDrawable;
    public final LazySupplier durationBadge;
    public final LazySupplier checkedOverlay;
    public final LazySupplier videoOverlay;
    public final ComponentProvider2 frameHolder;
    final RegionDecoderPool selectedItems;
    private final Interpolator interpolator;
    /**
     * Bound item, or null while unbound; getCurrentMedia reads it.
     */
    private ListItem currentItem;
    /**
     * Last holder passed to setHighlight, consulted by updateSelectionOverlay and cleared on
     * unbind.
     */
    public ItemTypeHolder currentHighlight;
    /**
     * Animated between 0 and insetDimension by CurrentInsetProperty, whose every write invalidates
     * photoView.
     */
    public int currentInsetPx;
    public final int insetDimension;

    /**
     * Wires the view once with layout params, foreground, drawing enabled and click and long-click
     * listeners; no item is bound until onItemSelected. The highlightProvider argument is stored
     * as both highlightProvider and loggerProvider.
     */
    public PhotoGridTile(HostContext context, SinglePhotoView view,
                         MediaFetcher fetcher,
                         final MediaSelection selection,
                         final RegionDecoderPool state,
                         RegionDecoderPool provider,
                         EventCoordinator coordinator,
                         ComponentProvider2 durationBadgeProvider,
                         ComponentProvider2 mediaDrawableProvider,
                         ComponentProvider2 highlightProvider,
                         ComponentProvider2 badgeProvider,
                         ComponentProvider2 frameProvider) {
        interpolator = new SelectionInterpolator();
        currentItem = null;
        currentHighlight = null;
        currentInsetPx = 0;
        drawableCallback = new DrawableCallbackAdapter(this, 0);
        fragmentContext = context;
        photoView = view;
        selectionController = fetcher;
        selectionManager = selection;
        selectedItems = state;
        this.highlightProvider = highlightProvider;
        this.loggerProvider = highlightProvider;
        this.badgeProvider = badgeProvider;
        backgroundDrawable = new TileDrawable(context);
        mediaDrawable = new NotifyingSupplier(mediaDrawableProvider, new ResultConsumer(this, 8));
        durationBadge = new NotifyingSupplier(durationBadgeProvider, new ResultConsumer(this, 9));
        checkedOverlay = new LazyValue(new ResourceSupplier(this, 7));
        videoOverlay = new LazyValue(new ResourceSupplier(this, 8));
        frameHolder = frameProvider;
        // Attached right after creation, before any bitmap is set, so later invalidations from the
        // drawable reach photoView.
        backgroundDrawable.setCallback(drawableCallback);
        view.setLayoutParams(new FullWidthLayoutParams());
        view.setForeground(context.getDrawable(0x7F08015B));
        view.setWillNotDraw(false);
        AccountProvider tracker = ((ClickLoggerFactory) provider.secondary).forElement(97746).attach(view);
        clickTracker = new RegionDecoderPool(tracker).withElement(97745).build();
        view.setOnClickListener(new ClickListener(coordinator, 191, "Photo Grid Image View Click", new PhotoClickTarget(this, 3)));
        ItemLongClickListener clickListener = new ItemLongClickListener(this);
        view.setOnLongClickListener(new Latch(coordinator, clickListener));
        insetDimension = context.getResources().getDimensionPixelSize(0x7F070568);
    }

    static {
        EMPTY_STATES = new int[0];
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    }

    /**
     * Syncs the checked overlay and the view's selected flag with MediaSelection. Selection mode
     * creates and shows the checked overlay; outside it the overlay is hidden only if it exists.
     * When the selected flag already matches, only updateSelectionOverlay runs.
     */
    private void updateSelected(boolean animated) {
        MediaSelection selectionManager = this.selectionManager;
        boolean selecting = selectionManager.isSelectionMode();
        LazySupplier checkedOverlay = this.checkedOverlay;
        if (selecting) {
            ((Drawable) checkedOverlay.get()).setVisible(true, true);
        }
        else if (checkedOverlay.isInitialized()) {
            ((Drawable) checkedOverlay.get()).setVisible(false, true);
        }

        ListItem item = currentItem;
        boolean selected = item != null && selectionManager.isSelected(item);
        SinglePhotoView view = photoView;
        if (selected == view.isSelected()) {
            updateSelectionOverlay();
            return;
        }

        view.setSelected(selected);
        // Without animation the method stops after flipping the view's flag; neither
        // currentInsetPx nor updateSelectionOverlay is touched on this path.
        if (!animated) {
            return;
        }

        // Animates the inset from 0 to the inset dimension when selected, and back when deselected.
        int[] insets = new int[2];
        int endInset = 0;
        insets[0] = selected ? 0 : this.insetDimension;
        if (selected) {
            endInset = this.insetDimension;
        }

        // E.g. with insetDimension 12, selecting gives insets {0, 12} and deselecting {12, 0}.
        insets[1] = endInset;
        // The animator's target is view.peer(), but CurrentInsetProperty ignores it and writes
        // this tile's currentInsetPx.
        ObjectAnimator animator = ObjectAnimator.ofInt(view.peer(), new CurrentInsetProperty(this, Integer.class), insets);
        animator.setDuration(100L).setInterpolator(this.interpolator);
        animator.start();
    }

    /**
     * Binds an item; currentItem is set first so the helpers called later see the new item.
     */
    @Override
    public final void onItemSelected(ListItem item) {
        currentItem = item;
        // Placeholders clear the bitmap and both flags and return before any listener is
        // registered, so they get no selection or UiState updates.
        if (item.getType() == ItemType.MEDIA_PLACEHOLDER) {
            TileDrawable tileDrawable = backgroundDrawable;
            tileDrawable.setBitmap(null);
            tileDrawable.setCheckedVisible(false);
            tileDrawable.setVideoVisible(false);
            return;
        }

        if (item.getType() != ItemType.MEDIA) {
            throw new IllegalStateException("Unsupported kind: "+String.valueOf(item.getType()));
        }

        MediaItem2 mediaItem = item.getItem();
        MediaFetcher fetcher = selectionController;
        TileDrawable drawable = backgroundDrawable;

        // The new handler replaces the field and joins the scroll monitor's listener set;
        // onSelectionCleared removes whichever handler the field then holds.
        fetcher.completionHandler = new SlowStateListener(fetcher, mediaItem, drawable);
        ScrollSpeedMonitor holder = fetcher.config;
        holder.secondary.add(fetcher.completionHandler);
        // States 0 and 2 load the full thumbnail with pending false; 1 and 3 load the cached one
        // with pending true; any other ordinal starts no load.
        switch(holder.state.ordinal()) {
            case 0: {
                fetcher.pending = false;
                fetcher.loadThumbnail(mediaItem).bindTo(drawable);
                break;
            }
            case 1: {
                fetcher.pending = true;
                fetcher.loadCachedThumbnail(mediaItem).bindTo(drawable);
                break;
            }
            case 2: {
                fetcher.pending = false;
                fetcher.loadThumbnail(mediaItem).bindTo(drawable);
                break;
            }
            case 3: {
                fetcher.pending = true;
                fetcher.loadCachedThumbnail(mediaItem).bindTo(drawable);
                break;
            }
        }

        MediaCursorState cursorState = fetcher.memberCache;

        // -1 means the id has no cursor position, and the prefetch below is skipped.
        int position = Map$_EL.getOrDefault(cursorState.cursorMap, mediaItem.id, -1);
        if (position != -1) {
            // Loads a window of up to 400 items around the position when the loaded range is too small or far away.
            int rangeStart = Math.max(0, position - 200);
            int rangeEnd = Math.min(cursorState.mediaIds.length, rangeStart + 400);
            // Pulls the start back when the window hits the end: with 5000 ids and position 4950,
            // rangeStart 4750 and rangeEnd 5000 give loadStart 4600, keeping 400 ids.
            int loadStart = Math.max(0, rangeEnd - 400);
            int nearEnd = 0;
            // The loaded range is [pageCount, pageIndex); tooSmall means it is narrower than the
            // wanted window [loadStart, rangeEnd).
            boolean tooSmall = cursorState.pageIndex - cursorState.pageCount < rangeEnd - loadStart ? true : false;
            if (Math.abs(rangeEnd - cursorState.pageIndex) < 100) {
                nearEnd = 1;
            }
            // E.g. with [800, 1200) loaded, a new 400-wide window ending at 1250 is within 100 of
            // 1200 and not wider, so nothing reloads; one ending at 1350 triggers a reload.
            if ((tooSmall) || (nearEnd == 0)) {
                List loaded = new ArrayList();
                List missing = new ArrayList();
                int index = loadStart;
                while(index < rangeEnd) {
                    // Ids already inside the old range go to loaded, the rest to missing; both
                    // lists are handed to the task.
                    if ((index >= cursorState.pageCount) && (index < cursorState.pageIndex)) {
                        loaded.add(Long.valueOf(cursorState.mediaIds[index]));
                    }
                    else {
                        missing.add(Long.valueOf(cursorState.mediaIds[index]));
                    }

                    ++index;
                }

                // The range is updated before the task is submitted, so later binds compare
                // against the new window even while it loads.
                cursorState.pageCount = loadStart;
                cursorState.pageIndex = rangeEnd;
                ErrorLogger.logFailure(Futures.submitAsync(new FolderTask((Object) cursorState, (Object) missing, (Object) loaded, 9, (byte[]) null), cursorState.pagedSource), "Failed to load MicroThumbs");
            }
        }

        // These two registrations and the completion handler are what onSelectionCleared later
        // removes.
        selectionManager.addListener(this);
        RegionDecoderPool selectedItems = this.selectedItems;
        ((Set) selectedItems.secondary).add(this);
        // Applies the current UiState at once instead of waiting for the next change.
        accept(((UiState) selectedItems.primary));
        // Binding checks with a null holder; setHighlight later re-evaluates with a real one.
        if (MediaUtils2.isHighlighted(mediaItem, null)) {
            LazySupplier mediaDrawable = this.mediaDrawable;
            ((HighlightDrawable) mediaDrawable.get()).bind(mediaItem, null);
            ((HighlightDrawable) mediaDrawable.get()).setVisible(true, true);
        }
        else if (mediaDrawable.isInitialized()) {
            ((HighlightDrawable) mediaDrawable.get()).setVisible(false, true);
        }

        // A rebind flips the selected flag without running the inset animation.
        updateSelected(false);
    }

    @Override
    public final void onCancel() {
        // Unlike binding, this path runs updateSelected with animation.
        updateSelected(true);
    }

    /**
     * Unbinds the tile, undoing onItemSelected step by step; clearing the view's selected flag
     * makes the next bind compare against false.
     */
    @Override
    public final void onSelectionCleared() {
        currentItem = null;
        currentHighlight = null;
        photoView.setSelected(false);
        MediaFetcher selectionController = this.selectionController;
        LazySupplier dataSource = selectionController.dataSource;
        // Only an already created data source is cleared, so unbinding never creates one.
        if (dataSource.isInitialized()) {
            ((ImageSource2) dataSource.get()).clear(backgroundDrawable);
        }
        selectionController.config.secondary.remove(selectionController.completionHandler);
        selectionController.pending = false;
        selectionManager.removeListener(this);
        ((Set) selectedItems.secondary).remove(this);
        LazySupplier mediaDrawable = this.mediaDrawable;
        if (mediaDrawable.isInitialized()) {
            HighlightDrawable highlightDrawable = (HighlightDrawable) mediaDrawable.get();
            if (highlightDrawable.target != null) {
                highlightDrawable.requests.clear(highlightDrawable.target);
            }

            highlightDrawable.media = null;
            highlightDrawable.setProgress(0);
            ((HighlightDrawable) mediaDrawable.get()).setVisible(false, true);
        }

        LazySupplier checkedOverlay = this.checkedOverlay;
        if (checkedOverlay.isInitialized()) {
            ((Drawable) checkedOverlay.get()).setState(EMPTY_STATES);
            ((Drawable) checkedOverlay.get()).setVisible(false, true);
        }

        LazySupplier durationBadge = this.durationBadge;
        // Resets to the same -1 duration that accept uses when it hides the badge.
        if (durationBadge.isInitialized()) {
            ((DurationBadgeDrawable) durationBadge.get()).setDuration(-1L);
            ((DurationBadgeDrawable) durationBadge.get()).setVisible(false, true);
        }

        LazySupplier videoOverlay = this.videoOverlay;
        if (videoOverlay.isInitialized()) {
            ((Drawable) videoOverlay.get()).setVisible(false, true);
        }

        backgroundDrawable.setVideoVisible(false);
    }

    /**
     * Reapplies UiState to the bound item: the duration badge needs media and showDuration; the
     * video indicator needs media whose video flag is set, plus showVideo.
     */
    @Override
    public final void accept(UiState uiState) {
        boolean durationOn;
        boolean videoState;
        boolean showDuration = uiState.showDuration;
        MediaItem2 item = this.getCurrentMedia();
        if ((item == null) || (!showDuration)) {
            durationOn = false;
        }
        else {
            durationOn = true;
        }

        LazySupplier durationBadgeDrawable;
        if (durationOn) {
            durationBadgeDrawable = this.durationBadge;
            ((DurationBadgeDrawable) durationBadgeDrawable.get()).setDuration(item.duration);
            ((DurationBadgeDrawable) durationBadgeDrawable.get()).setVisible(true, true);
        }
        else if (this.durationBadge.isInitialized()) {
            durationBadgeDrawable = this.durationBadge;
            ((DurationBadgeDrawable) durationBadgeDrawable.get()).setDuration(-1L);
            ((DurationBadgeDrawable) durationBadgeDrawable.get()).setVisible(false, true);
        }

        item = this.getCurrentMedia();
        if ((item == null) || (!item.video) || (!uiState.showVideo)) {
            videoState = false;
        }
        else {
            videoState = true;
        }

        // backgroundDrawable gets the flag even when false, while the overlay is touched only once
        // created; its setVisible passes restart false, unlike the other overlays.
        this.backgroundDrawable.setVideoVisible(videoState);
        LazySupplier videoOverlayDrawable = this.videoOverlay;
        if (videoState) {
            ((Drawable) videoOverlayDrawable.get()).setVisible(true, false);
        }
        else if ((videoOverlay.isInitialized())) {
            ((Drawable) videoOverlayDrawable.get()).setVisible(false, false);
        }
    }

    /**
     * Returns null when unbound or when the bound item is not media.
     */
    public final MediaItem2 getCurrentMedia() {
        ListItem listItem = currentItem;
        if ((listItem != null) && (listItem.isMedia())) {
            return listItem.getItem();
        }

        return null;
    }

    /**
     * Draws an overlay only if it was created and is visible. Gravity.apply places its bounds size
     * inside the view's rectangle, padded on both axes with START/END resolved by layout
     * direction; e.g. a 200x200 view, a 40x40 drawable, BOTTOM|END and 8px padding in LTR give
     * left and top of 152.
     */
    public final void drawOverlay(Canvas canvas, LazySupplier drawSupplier, int paddingRes, int gravity) {
        if (drawSupplier.isInitialized() && (((Drawable) drawSupplier.get()).isVisible())) {
            Drawable supplierDrawable = (Drawable) drawSupplier.get();
            int dimension = this.fragmentContext.getResources().getDimensionPixelOffset(paddingRes);
            SinglePhotoView photoView = this.photoView;
            Rect parentBounds = new Rect(0, 0, photoView.getWidth(), photoView.getHeight());
            Rect resultBounds = new Rect();
            Gravity.apply(gravity, supplierDrawable.getBounds().width(), supplierDrawable.getBounds().height(), parentBounds, dimension, dimension, resultBounds, photoView.getLayoutDirection());
            // save and restore keep the translation from leaking into later drawing on this
            // canvas.
            canvas.save();
            canvas.translate(resultBounds.left, resultBounds.top);
            supplierDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Flips selection of the bound media using a fresh ListItem from MediaUtils2.createMediaItem;
     * with nothing bound it does nothing.
     */
    public final void toggleSelection() {
        MediaItem2 media = getCurrentMedia();
        if (media == null) {
            return;
        }
        MediaSelection selection = selectionManager;
        ListItem item = MediaUtils2.createMediaItem(media);
        if (selection.isSelected(item)) {
            selection.deselect(item);
            return;
        }
        selection.select(item);
    }

    /**
     * The holder is stored before the media check, so it also applies to the next bound item until
     * onSelectionCleared clears it.
     */
    final void setHighlight(ItemTypeHolder holder) {
        currentHighlight = holder;
        MediaItem2 media = getCurrentMedia();
        if (media == null) {
            return;
        }
        if (MediaUtils2.isHighlighted(media, holder)) {
            LazySupplier mediaDrawable = this.mediaDrawable;
            ((HighlightDrawable) mediaDrawable.get()).bind(media, holder);
            ((HighlightDrawable) mediaDrawable.get()).setVisible(true, true);
        }
        else if (mediaDrawable.isInitialized()) {
            ((HighlightDrawable) mediaDrawable.get()).setVisible(false, true);
        }

        updateSelectionOverlay();
    }

    /**
     * Sets backgroundDrawable's checked flag. && binds tighter than ||, so it is on when selection
     * mode is active and the view is not selected, or when the media is highlighted for
     * currentHighlight; with no media it is off.
     */
    public final void updateSelectionOverlay() {
        MediaItem2 media = getCurrentMedia();
        if (media == null) {
            backgroundDrawable.setCheckedVisible(false);
            return;
        }

        if (selectionManager.isSelectionMode() && !photoView.isSelected() || MediaUtils2.isHighlighted(media, currentHighlight)) {
            backgroundDrawable.setCheckedVisible(true);
        } else {
            backgroundDrawable.setCheckedVisible(false);
        }
    }


}
