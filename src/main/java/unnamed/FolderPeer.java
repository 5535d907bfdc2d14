/*
 * Holds the collaborators behind the device-folder grid for one fragment and starts folder loads.
 * folderAdapter is the only mutable field, and the fragment's onCreateView sets it. resetScroll
 * and the load callback therefore need that view to exist first.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import j$.util.Optional;

public final class FolderPeer implements HomeFragmentListener {
  public final DeviceFoldersOptions settings;

  public final DeviceFoldersFragment fragment;

  public final Provider uiExecutor;

  public final MediaStore loggerWrapper;

  public DeviceFoldersGridController folderAdapter;

  private final SortingStore sortingStore;
  final RegionDecoderPool database;
  private final ResourceRouter dataLoader;
  public final RegionDecoderPool mediaStore;
  public final BuildTypeFlags dispatcher;
  public final BuildTypeFlags tracer;
  public final Optional accessibilityHelper;
  public final Provider errorReporter;
  /**
   * One callback instance serves every loadFolders call, so the folders and sort order it caches
   * carry over between loads.
   */
  private final LoadCallback loadCallback = new FolderLoadCallback(this);

  public FolderPeer(DeviceFoldersOptions params, DeviceFoldersFragment fragment, Provider deviceStore, MediaStore wrapper, SortingStore store, RegionDecoderPool dbService, ResourceRouter dataLoader, RegionDecoderPool mediaDataService, BuildTypeFlags ffFuturesTracing, BuildTypeFlags sprinkles, Optional traceFactory, Provider jobStatusLogger) {
    this.settings = params;
    this.fragment = fragment;
    this.uiExecutor = deviceStore;
    this.loggerWrapper = wrapper;
    this.sortingStore = store;
    this.database = dbService;
    this.dataLoader = dataLoader;
    this.mediaStore = mediaDataService;
    this.dispatcher = ffFuturesTracing;
    this.tracer = sprinkles;
    this.accessibilityHelper = traceFactory;
    this.errorReporter = jobStatusLogger;
  }

  @Override
  public final void resetScroll() {
    RecyclerView recyclerView = folderAdapter.recyclerView;
    recyclerView.ad();
    recyclerView.Z(0);
  }
  public final void loadFolders() {
    // Each call builds a fresh loader from the sorting store and the current options, then
    // requests it at DONT_CARE priority.
    DeviceFoldersLoader query = new DeviceFoldersLoader(sortingStore, settings);
    LoadPriority priority = LoadPriority.DONT_CARE;
    dataLoader.load(query, priority, loadCallback);
  }
}
