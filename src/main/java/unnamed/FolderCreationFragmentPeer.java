package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

// Peer of the new-folder screen: shows progress while the folder is made and the items are added,
// and reports the new folder (or the failure) to its listener.
public final class FolderCreationFragmentPeer {
    public final FolderCreationFragment fragment;
    public final Context context;
    public final ComponentProvider2 eventLogger;
    public final FolderCreationListener listener;
    public final ExtensionRegistryLite extensionRegistry;
    // set while the screen has a view
    public ProgressIndicator progressIndicator;
    public SnackbarMessenger snackbar;

    public FolderCreationFragmentPeer(FolderCreationFragment fragment, Context context, ComponentProvider2 eventLogger,
            FolderCreationListener listener, ExtensionRegistryLite extensionRegistry) {
        this.fragment = fragment;
        this.context = context;
        this.eventLogger = eventLogger;
        this.listener = listener;
        this.extensionRegistry = extensionRegistry;
    }

    // The view is up: progress and messages go to it.
    public void onViewCreated(View view, ProgressIndicator progress) {
        this.progressIndicator = progress;
        this.snackbar = new SnackbarMessenger(fragment);
    }

    // Turns the screen's buttons on or off while a creation runs.
    public void setActionsEnabled(boolean enabled) {
        View root = fragment.P;
        if (root instanceof ViewGroup) {
            setEnabled((ViewGroup) root, enabled);
        }
    }

    private static void setEnabled(ViewGroup group, boolean enabled) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof android.widget.Button) {
                child.setEnabled(enabled);
            } else if (child instanceof ViewGroup) {
                setEnabled((ViewGroup) child, enabled);
            }
        }
    }
}
