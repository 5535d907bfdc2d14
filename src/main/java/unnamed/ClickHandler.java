/*
 * A single View.OnClickListener shared by many screens. The int kind chosen at construction
 * selects a branch in onClick, and first and second hold that branch's two collaborators, whose
 * types differ by kind. Most branches log a click through a ResourceHub or event logger, then post
 * an event from a view, call a wrapped listener, or drive a video player. Kind 4 instead builds
 * and shows a sort menu. A kind with no case, such as 18 or -1, falls to the default branch.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.photosgo.home.HomeNavigationView;

import j$.util.Optional;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed per instance. The casts in onClick assume first and second were supplied with the
     * types this kind expects; otherwise they throw ClassCastException.
     */
    private final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The parameter order is reversed compared with the three-argument constructor: the first
     * argument is stored in second. The byte array is not read.
     */
    public ClickHandler(Object second, Object first, int kind, byte[] unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            // Created by CategoryViewHolder.bind with the holder as first and the CategoryItem as
            // second. Logs the click, then posts a CategoryHolder for the item's CategoryProto
            // from the clicked view.
            case 0:
                CategoryViewHolder categoryItemHolder = (CategoryViewHolder) this.first;
                EventFactory event_1 = EventFactory.click();
                categoryItemHolder.clickLogger.logEvent(event_1, view);
                CategoryProto category = ((CategoryItem) this.second).getCategory();
                Checks.sendEvent(new CategoryHolder(category), view);
                return;
            case 1:
                Fragment mainActivity = ((ToolbarHelper) this.second).activity;
                // Skipped while the fragment has no view. Otherwise the Optional must be present,
                // since get throws on an empty Optional.
                if (mainActivity.view != null) {
                    Optional screenComponent = ((Optional) this.first);
                    Object screenComponent_1 = ((RegionDecoderPool) screenComponent.get()).primary;
                    Checks.sendEventToFragment((UiEvent) screenComponent_1,
                              mainActivity);
                }
                return;
            // Runs the wrapped listener before logging, the reverse of case 3, which logs first.
            case 2:
                ((View.OnClickListener) this.second).onClick(view);
                ClickLoggerHolder clickListener = (ClickLoggerHolder) this.first;
                EventFactory event = EventFactory.click();
                ((ResourceHub) clickListener.logger).logEvent(event, view);
                return;
            case 3:
                ((FolderViewHolder) this.second).accountLoader.logEvent(EventFactory.click(), view);
                FolderKey folderSelectionPage = (FolderKey) this.first;
                FolderEntryInfo folderEntry1 = folderSelectionPage.folder;
                Checks.sendEvent(new FolderSelectionHolder(folderEntry1),
                          view);
                return;
            case 4:
                SortFoldersPresenter target = (SortFoldersPresenter) this.second;
                Context context_1 = (Context) target.dataSource;
                AnchorPopup popup = new AnchorPopup(context_1, null, 0, 2132017608);
                popup.prepare();
                popup.dropDownWidth = context_1.getResources().getDimensionPixelSize(2131165399);
                popup.dropDownGravity = 8388613;
                popup.anchorView = view;
                // The menu scope also goes to the dismiss listener. Its child factory gets one
                // child per option, indexed 0 to 4 in the same order as the options list.
                RegionDecoderPool menu = new RegionDecoderPool((AccountProvider) this.first);
                RegionDecoderPool factory = menu.createChildScope(92194).attachTo(popup);
                Object status = ((ImmersiveAudioState) target.sortOrderState).listener;
                SortOrder sortOrder = SortOrder.MOST_RECENT_PHOTO;
                Object sortOrder_1 = SortOrder.MOST_RECENT_PHOTO;
                // The most-recent-photo option shows as selected when it is the current order and
                // also when the current order is DEFAULT_FOLDER_SORT_ORDER. Each other option
                // matches only itself.
                ImmersiveAudioState recentPhotoCondition = ImmersiveAudioState.create(sortOrder, context_1, (status == sortOrder_1 || status == SortOrder.DEFAULT_FOLDER_SORT_ORDER));
                factory.createChildScope(92198).atIndex(0);
                ImmersiveAudioState nameCondition = ImmersiveAudioState.create(SortOrder.NAME_A_Z, context_1, (status == SortOrder.NAME_A_Z));
                factory.createChildScope(92196).atIndex(1);
                ImmersiveAudioState nameDescendingCondition = ImmersiveAudioState.create(SortOrder.NAME_Z_A, context_1, (status == SortOrder.NAME_Z_A));
                factory.createChildScope(92197).atIndex(2);
                ImmersiveAudioState lastModifiedCondition = ImmersiveAudioState.create(SortOrder.LAST_MODIFIED, context_1, (status == SortOrder.LAST_MODIFIED));
                factory.createChildScope(92195).atIndex(3);
                ImmersiveAudioState sizeCondition = ImmersiveAudioState.create(SortOrder.SIZE, context_1, (status == SortOrder.SIZE));
                factory.createChildScope(92199).atIndex(4);
                BlobSet options = BlobSet.of(recentPhotoCondition, nameCondition, nameDescendingCondition, lastModifiedCondition, sizeCondition);
                SortOptionsAdapter sortOptionsAdapter = new SortOptionsAdapter(LayoutInflater.from(context_1), context_1.getResources(), options);
                Object executor = target.executor;
                SortItemClickListener sortMenuOptions = new SortItemClickListener(target, factory, sortOptionsAdapter, popup);
                // Item clicks pass through TracedItemClickListener, which wraps a
                // SortItemClickListener holding the presenter, the scope factory, the adapter and
                // the popup.
                popup.itemClickListener = new TracedItemClickListener((Tracer) executor, sortMenuOptions, 0);
                popup.setOnDismissListener(new PopupDismissListener(menu, popup, 0));
                popup.setAdapter(sortOptionsAdapter);
                // The click is logged only after the popup is shown.
                popup.show();
                ((ResourceHub) target.sortAdapter).logEvent(EventFactory.click(), view);
                return;
            case 5:
                // Logs against the view held in second rather than the clicked view. If a player
                // exists, it resumes from the player's current position. onResumeClicked runs
                // either way.
                VideoEditorFragmentPeer peer = (VideoEditorFragmentPeer) this.first;
                peer.resourceHub.logEvent(EventFactory.click(), (View) this.second);
                Optional player = peer.player;
                if (player.isPresent()) {
                    Object vidPlayer = player.get();
                    ((VideoPlayer) vidPlayer).seekAndPlay(((VideoPlayer) vidPlayer).getPosition2());
                }
                peer.onResumeClicked();
                return;
            case 6:
                // Mirrors case 5: pauses the player if one is present and always calls
                // onPauseClicked.
                peer = (VideoEditorFragmentPeer) this.first;
                peer.resourceHub.logEvent(EventFactory.click(), (View) this.second);
                player = peer.player;
                if (player.isPresent()) {
                    ((VideoPlayer) player.get()).pause();
                }
                peer.onPauseClicked();
                return;
            case 7:
                VolumeViewHolder volumeDetails = (VolumeViewHolder) this.first;
                // A disabled radio button swallows the click with no logging.
                if (!volumeDetails.radioButton.isEnabled()) {
                    return;
                }
                Optional volume = volumeDetails.volume;
                ActionConsumer2 clickListener_1 =
                        new ActionConsumer2(this.second, 9);
                // With no volume, nothing is sent. Otherwise VolumeSelectedEvent receives
                // displayName then path, and is posted from the ActionConsumer2's target view.
                if (true == volume.isPresent()) {
                    Object volume_1 = volume.get();
                    Object eventLoggerHolder = clickListener_1.target;
                    FileOperationKey volumeDetails_2 = (FileOperationKey) volume_1;
                    String volumeId = volumeDetails_2.displayName;
                    String volumeName = volumeDetails_2.path;
                    Checks.sendEvent(new VolumeSelectedEvent(volumeId, volumeName), (View) eventLoggerHolder);
                }
                return;
            // Cases 8 and 9 switch the home tab before the wrapped listener runs.
            case 8:
                ((HomeNavigationView) this.first).selectFirstTab();
                ((View.OnClickListener) this.second).onClick(view);
                return;
            case 9:
                ((HomeNavigationView) this.first).selectSecondTab();
                ((View.OnClickListener) this.second).onClick(view);
                return;
            // Applies the MediaFilter in first to the toolbar in second, with no logging.
            case 10:
                Object filter = this.first;
                FilterToolbar toolbar = (FilterToolbar) this.second;
                toolbar.applyFilter((MediaFilter) filter);
                return;
            case 11:
                Object storageInfoPane = this.first;
                EventFactory event_2 = EventFactory.click();
                ((ResourceHub) storageInfoPane).logEvent(event_2, view);
                // The EmptyHolder event is posted from the view held in second, not from the
                // clicked view.
                Checks.sendEvent(new EmptyHolder(0), (View) this.second);
                return;
            case 12:
                ((View.OnClickListener) this.second).onClick(view);
                OneUpActionViews buttonListener = (OneUpActionViews) this.first;
                EventFactory event_3 = EventFactory.click();
                ResourceHub resourcesHolder = (ResourceHub) buttonListener.resourcesHolder;
                resourcesHolder.logEvent(event_3, view);
                return;
            // Shows a dialog fragment whose arguments carry the proto in second, using the
            // BadgeController fragment's manager. No click is logged.
            case 13:
                PeerDialogFragment dialog = new PeerDialogFragment();
                ContextUtils.initArguments(dialog);
                ComponentManager.prepareFragment(dialog);
                FragmentArgs.putProto(dialog, (GeneratedMessage) this.second);
                dialog.show(((BadgeController) this.first).fragment.getFragmentManager(), "special_type_info_fragment");
                return;
            case 14:
                VideoControlsPresenter clickListener_3 = (VideoControlsPresenter) this.first;
                EventFactory event_4 = EventFactory.click();
                ImageView imageView = clickListener_3.playButton;
                clickListener_3.eventLogger.logEvent(event_4, imageView);
                VideoController videoControls = (VideoController) this.second;
                // Prepares before playing. The click is logged against the presenter's play
                // button, not the clicked view.
                videoControls.prepareForPlayback();
                videoControls.play();
                return;
            case 15:
                VideoControlsPresenter videoControls_1 = (VideoControlsPresenter) this.first;
                EventFactory event_5 = EventFactory.click();
                ImageView pauseButton = videoControls_1.pauseButton;
                videoControls_1.eventLogger.logEvent(event_5, pauseButton);
                VideoController controller_2 = (VideoController) this.second;
                controller_2.pause();
                return;
            // Cases 16 and 17 swap roles: the presenter is in second and the VideoPlayer is in
            // first.
            case 16:
                VideoControlsPresenter videoControls_2 = (VideoControlsPresenter) this.second;
                EventFactory event_6 = EventFactory.click();
                ImageView imageView_1 = videoControls_2.playButton;
                videoControls_2.eventLogger.logEvent(event_6, imageView_1);
                Object videoPlayer = this.first;
                ((VideoPlayer) videoPlayer).play();
                return;
            case 17:
                VideoControlsPresenter videoControls_3 = (VideoControlsPresenter) this.second;
                EventFactory event_7 = EventFactory.click();
                ImageView pauseButton_1 = videoControls_3.pauseButton;
                videoControls_3.eventLogger.logEvent(event_7, pauseButton_1);
                Object videoPlayer_1 = this.first;
                ((VideoPlayer) videoPlayer_1).pause();
                return;
            // Handles every kind above 17 or below 0: runs the wrapped listener, then sets the
            // StateController to state 1.
            default:
                ((View.OnClickListener) this.second).onClick(view);
                ((StateController) this.first).setState(1);
                return;
        }
    }
}
