/*
 * Creates and binds the views for DeviceFolderRow rows. Each row view contains four alternative
 * children: new folder, folder, sort, and buttons. bindView shows the child that matches
 * getViewType, hides the others, and stores the type so unbindView can release what that type
 * bound. Types map as 1 new folder, 2 folder, 4 buttons, and every other type, including 3, to the
 * sort row. sortMode and sortOrder apply to the whole adapter and are read at bind time;
 * DeviceFoldersCallback sets sortOrder before it submits rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.photosgo.devicefolders.ButtonsView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.devicefolders.SortFoldersView;

final class DeviceFoldersRowAdapter extends StableIdFunction {
    private final HostContext context;
    /**
     * Starts at 1; at bind time 0 throws NullPointerException, 1 adds the folder name after the
     * count, and any other value shows the count alone.
     */
    public int sortMode;
    /**
     * Used only by sort rows to build the label shown on the sort button.
     */
    public SortOrder sortOrder;

    public DeviceFoldersRowAdapter(HostContext context) {
        this.context = context;
        this.sortMode = 1;
        this.sortOrder = SortOrder.DEFAULT_FOLDER_SORT_ORDER;
    }

    @Override
    public final View createView(ViewGroup parent) {
        return new DeviceFoldersRowView(this.context);
    }

    @Override
    public final void bindView(View view, Object rowObj) {
        DeviceFoldersRowView rowView = (DeviceFoldersRowView) view;
        DeviceFolderRow row = (DeviceFolderRow) rowObj;
        DeviceFoldersRowViews views = rowView.peer();
        // Copied into locals; the sort-mode decrement below changes only the local, not the field.
        int sortMode = this.sortMode;
        SortOrder sortOrder = this.sortOrder;
        // Saved before the switch so that unbindView knows which child was bound.
        views.viewType = row.getViewType();
        // Shifts the type to a zero-based index, so case 0 is type 1, case 1 is type 2 and case 3
        // is type 4; anything else falls to default.
        switch (row.getViewType() - 1) {
            case 0:
                views.newFolderView.setVisibility(View.VISIBLE);
                views.folderView.setVisibility(View.GONE);
                views.sortFoldersView.setVisibility(View.GONE);
                views.buttonsView.setVisibility(View.GONE);
                return;
            case 1:
                FolderView folderView = views.folderView;
                folderView.setVisibility(View.VISIBLE);
                FolderViewHolder folderViewHolder = folderView.peer();
                FolderKey folderKey = row.getFolder();
                MediaItem2 mediaItem = folderKey.coverItem;
                // The cover item gives both the MediaUri and the cacheKey wrapped in an ObjectKey;
                // the options come from folderPhotos sized to thumbnailSize pixels.
                RequestBuilder editSession = (RequestBuilder) folderViewHolder.folderItemCallback.requests().h(MediaUri.of(mediaItem)).J(new ObjectKey(mediaItem.cacheKey));
                ThumbnailConfig thumbnailConfig = folderViewHolder.folderPhotos;
                int thumbnailSize = folderViewHolder.thumbnailSize;
                editSession.l((ThumbnailOptions) MediaLoader.sizedOptions(thumbnailConfig.baseOptions, thumbnailSize).F((BaseRequestOptions) thumbnailConfig.extraOptions)).o(folderViewHolder.thumbnailView);
                folderViewHolder.titleView.setText(folderKey.folder.name);
                TextView subtitleView = folderViewHolder.subtitleView;
                String text;
                if (sortMode == 0) {
                    throw null;
                }
                // Example: sortMode 1 becomes 0, which takes the else branch and shows the label
                // plus the name; sortMode 2 becomes 1 and shows only the label.
                if (--sortMode != 0) {
                    text = folderViewHolder.getPhotoCountLabel(folderKey);
                } else {
                    text = folderViewHolder.getPhotoCountLabel(folderKey);
                    if (folderKey.size != 0) {
                        // The name is appended with no separator, and only when size is non-zero.
                        text += "" + folderKey.name;
                    }
                }
                subtitleView.setText(text);
                int kind = folderKey.kind;
                // Kind 0 throws NullPointerException; kind 2 gives visibility 0 (VISIBLE) to both
                // the selection icon and the divider, and every other kind gives 8 (GONE).
                if (kind == 0) {
                    throw null;
                }
                int visibility = 0;
                if (kind != 2) {
                    visibility = 8;
                }
                folderViewHolder.selectionIcon.setVisibility(visibility);
                folderViewHolder.divider.setVisibility(visibility);
                FolderView clickView = folderViewHolder.folderView;
                EventCoordinator clickListener = folderViewHolder.clickListener;
                // The click handler captures this row's folderKey, so a recycled view rebinds a
                // new listener for each folder.
                ClickHandler clickHandler = new ClickHandler(folderViewHolder, folderKey, 3, null);
                clickView.setOnClickListener(new ClickListener(clickListener, 39, "Folder View Click", clickHandler));
                views.newFolderView.setVisibility(View.GONE);
                views.sortFoldersView.setVisibility(View.GONE);
                views.buttonsView.setVisibility(View.GONE);
                return;
            // Reached for view type 3 and for any type other than 1, 2 and 4; these all render as
            // the sort row.
            default:
                SortFoldersView sortFoldersView = views.sortFoldersView;
                sortFoldersView.setVisibility(View.VISIBLE);
                SortFoldersPresenter sortPresenter = sortFoldersView.peer();
                Context context = (Context) sortPresenter.dataSource;
                // The state gives the button text (handler) and the second part of the content
                // description (spatializer), which follows a string resource and a space.
                ImmersiveAudioState state = ImmersiveAudioState.create(sortOrder, context, true);
                Button button = (Button) ((SortFoldersView) sortPresenter.sortView).findViewById(2131362110);
                button.setText((CharSequence) state.handler);
                Object stateAvailable = state.spatializer;
                button.setContentDescription(context.getString(2131951855) + " " + ((String) stateAvailable));
                // Stored on the sort presenter, so later work there sees the order this row was
                // last bound with.
                sortPresenter.sortOrderState = state;
                // The binding made here is passed to the click handler, and unbindView later
                // removes it from the same button.
                VisualElementBuilder componentRef = ((ComponentRegistry) ((RegionDecoderPool) sortPresenter.folderList).secondary).forElement(92193);
                componentRef.setEvent("tap");
                AccountProvider binding = componentRef.bind(button);
                Object executor = sortPresenter.executor;
                EventCoordinator eventCoordinator = (EventCoordinator) executor;
                ClickHandler sortClickHandler = new ClickHandler(sortPresenter, binding, 4, null);
                button.setOnClickListener(new ClickListener(eventCoordinator, 40, "Sort Button Click", sortClickHandler));
                views.newFolderView.setVisibility(View.GONE);
                views.folderView.setVisibility(View.GONE);
                views.buttonsView.setVisibility(View.GONE);
                return;
            // View type 4, the buttons row; only this case hides the other children before it
            // shows its own.
            case 3:
                views.folderView.setVisibility(View.GONE);
                views.newFolderView.setVisibility(View.GONE);
                views.sortFoldersView.setVisibility(View.GONE);
                ButtonsView buttonsView = views.buttonsView;
                buttonsView.setVisibility(View.VISIBLE);
                ContainerHolder superholder = buttonsView.peer();
                // The row's own sort mode picks the button: 1 sets up the favourite button, and
                // any other value the trash button.
                int sortMode2 = row.getSortMode();
                if (sortMode2 - 1 != 0) {
                    TextView button2 = (TextView) superholder.button;
                    button2.setText(2131952159);
                    ButtonsView buttonsView2 = (ButtonsView) superholder.buttonsView;
                    button2.setContentDescription(buttonsView2.getContext().getString(2131952159));
                    button2.setCompoundDrawablePadding((int) ((HostContext) superholder.context).getResources().getDimension(2131165274));
                    button2.setCompoundDrawablesRelativeWithIntrinsicBounds(buttonsView2.getContext().getDrawable(2131231100), null, null, null);
                    Object listener = superholder.clickListener;
                    ButtonHandler buttonHandler = new ButtonHandler(superholder, 14, null);
                    button2.setOnClickListener(new ClickListener((EventCoordinator) listener, 37, "Trash Button Click", buttonHandler));
                    return;
                }
                TextView button3 = (TextView) superholder.button;
                button3.setText(2131951838);
                ButtonsView buttonsView2 = (ButtonsView) superholder.buttonsView;
                button3.setContentDescription(buttonsView2.getContext().getString(2131951838));
                button3.setCompoundDrawablePadding((int) ((HostContext) superholder.context).getResources().getDimension(2131165274));
                button3.setCompoundDrawablesRelativeWithIntrinsicBounds(buttonsView2.getContext().getDrawable(2131231139), null, null, null);
                Object listener = superholder.clickListener;
                ButtonHandler buttonHandler = new ButtonHandler(superholder, 13, null);
                button3.setOnClickListener(new ClickListener((EventCoordinator) listener, 36, "Favourite Button Click", buttonHandler));
                return;
        }
    }

    @Override
    public final void unbindView(View view) {
        DeviceFoldersRowView rowView = (DeviceFoldersRowView) view;
        DeviceFoldersRowViews views = rowView.peer();
        int viewType = views.viewType;
        // A view that was never bound still has type 0, so unbinding it throws
        // NullPointerException.
        if (viewType == 0) {
            throw null;
        }
        FolderViewHolder folderViewHolder;
        // Case 1 (type 2) clears the thumbnail request, case 2 (type 3) removes the sort button
        // binding, case 3 (type 4) only fetches the peer, and type 1 needs nothing.
        switch (viewType - 1) {
            case 1:
                folderViewHolder = views.folderView.peer();
                folderViewHolder.folderItemCallback.clear(folderViewHolder.thumbnailView);
                return;
            case 2:
                SortFoldersPresenter sortPresenter = views.sortFoldersView.peer();
                Button button = (Button) ((SortFoldersView) sortPresenter.sortView).findViewById(2131362110);
                Object secondary = ((RegionDecoderPool) sortPresenter.folderList).secondary;
                ComponentRegistry.unbind(button);
                return;
            case 3:
                views.buttonsView.peer();
                return;
            default:
                return;
        }
    }
}
