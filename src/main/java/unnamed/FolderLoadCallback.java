/*
 * Turns each folder-load result for one FolderPeer into the item list shown in its grid. Folders
 * and sort order are kept between calls, so a result lacking either reuses the last values. On
 * success the list is built as optional buttons, a header, a new-folder item and one item per
 * folder, and is then submitted. On failure the loading flag is cleared and the error logged. Both
 * paths end in finishLoading, except the early return when the host or permissions are gone.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

class FolderLoadCallback implements LoadCallback {
  final FolderPeer peer;

  private Optional cachedFolders;
  private SortOrder sortOrder;

  public FolderLoadCallback(FolderPeer peer) {
    this.peer = peer;
    this.cachedFolders = Optional.empty();
    this.sortOrder = SortOrder.DEFAULT_FOLDER_SORT_ORDER;
  }

  private final void finishLoading() {
    FolderPeer peer = this.peer;
    Optional trace = peer.accessibilityHelper;
    if (true == trace.isPresent()) {
      ((TraceRecorder) trace.get()).record(TraceEvent.LOAD_END_OK);
    }
    ((MediaLoader) peer.uiExecutor.get()).register(peer.fragment.getActivity());
    peer.loggerWrapper.invalidate();
  }

  @Override
  public final void onFailure(Throwable error) {
    ((ApplicationComponent) peer.errorReporter.get()).setLoading(false);
    FailureLogger.logError(error, "DeviceFoldersFragment: Failed to fetch device folder data.");
    finishLoading();
  }

  @Override
  public final void onSuccess(Object o) {
    FolderPeer peer = this.peer;
    DeviceFoldersFragment fragment = peer.fragment;
    DeviceFoldersData result = (DeviceFoldersData) o;
    Context context = fragment.getHostContext();
    // Without a host context, or with permissions revoked, an empty list is shown and nothing else
    // happens: no loading flag, no trace events and no finishLoading.
    if (context == null || !PermissionHelper.hasPermissions(context)) {
      peer.folderAdapter.submitItems(Collections.EMPTY_LIST);
      return;
    }
    ((ApplicationComponent) peer.errorReporter.get()).setLoading(true);
    Optional trace = peer.accessibilityHelper;
    if (true == trace.isPresent()) {
      ((TraceRecorder) trace.get()).record(TraceEvent.LOAD_START);
    }
    try {
      Optional folders = result.folders;
      if (folders.isPresent()) {
        this.cachedFolders = folders;
      }
      ArrayList arrayList = new ArrayList();
      Optional option2 = result.sortOrder;
      if (option2.isPresent()) {
        this.sortOrder = (SortOrder) option2.get();
      }
      // The buttons need the tracer flag, an activity peer id other than 5, settings.hidden false
      // and a non-empty folder list; the second button also needs the dispatcher flag. For
      // example, two folders with both flags on give button 1, button 2, the header, then the two
      // folders.
      if (peer.tracer.isEnabled() && MediaUtils.getActivityPeerId(fragment.getActivity()) != 5 && !peer.settings.hidden && this.cachedFolders.isPresent() && !((List) this.cachedFolders.get()).isEmpty()) {
        arrayList.add(new FoldersGridButton(1));
        if (peer.dispatcher.isEnabled()) {
          arrayList.add(new FoldersGridButton(2));
        }
      }
      if (this.cachedFolders.isPresent() && !((List) this.cachedFolders.get()).isEmpty()) {
        arrayList.add(FoldersGridHeader.INSTANCE);
        DeviceFoldersGridController folderAdapter = peer.folderAdapter;
        SortOrder sortOrder = this.sortOrder;
        DeviceFoldersRowAdapter folderAdapterState = folderAdapter.state;
        folderAdapterState.sortOrder = sortOrder;
      }
      // The new-folder item follows the header, or leads the list when there are no folders.
      if (peer.settings.hidden) {
        arrayList.add(new FoldersGridNewFolder());
      }
      // Without any folder data yet, the list is submitted without folders.
      for (Iterator it = ((List) this.cachedFolders.orElse(Collections.EMPTY_LIST)).iterator(); it.hasNext();) {
        FolderKey deviceFolder = (FolderKey) it.next();
        // A null folder entry stops the build with NullPointerException before anything is
        // submitted.
        if (deviceFolder == null) {
          throw null;
        }
        FoldersGridDeviceFolder folderItem = new FoldersGridDeviceFolder(deviceFolder);
        arrayList.add(folderItem);
      }
      peer.folderAdapter.submitItems(arrayList);
      FutureUtil.postOnFragment(new EmptyKey(0), fragment);
      finishLoading();
    } finally {
      if (true == trace.isPresent()) {
        ((TraceRecorder) trace.get()).record(TraceEvent.LOAD_END);
      }
    }
  }

  @Override
  public final void onCancelled() {
  }
}
