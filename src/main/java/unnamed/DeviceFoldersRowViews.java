/*
 * Inflates the shared row layout into a DeviceFoldersRowView and looks up the four alternative
 * children that DeviceFoldersRowAdapter switches between. Exactly one child is shown at a time,
 * chosen by the adapter.
 */
package unnamed;

import android.view.LayoutInflater;

import com.google.android.apps.photosgo.devicefolders.ButtonsView;
import com.google.android.apps.photosgo.devicefolders.FolderView;
import com.google.android.apps.photosgo.devicefolders.NewFolderView;
import com.google.android.apps.photosgo.devicefolders.SortFoldersView;

public final class DeviceFoldersRowViews {
    public final FolderView folderView;
    public final NewFolderView newFolderView;
    public final SortFoldersView sortFoldersView;
    public final ButtonsView buttonsView;
    /**
     * Starts at 0 until bindView stores the row's type; unbindView throws NullPointerException on
     * 0.
     */
    public int viewType;

    public DeviceFoldersRowViews(DeviceFoldersRowView rowView, HostContext context) {
        LayoutInflater.from(context).inflate(2131558487, rowView);
        this.folderView = (FolderView) rowView.findViewById(2131362105);
        this.newFolderView = (NewFolderView) rowView.findViewById(2131362263);
        this.sortFoldersView = (SortFoldersView) rowView.findViewById(2131362475);
        this.buttonsView = (ButtonsView) rowView.findViewById(2131361926);
    }
}
