/*
 * Groups data-access helpers for device folders, face processing and media data behind one class
 * with six untyped Object fields. Each constructor fills those fields with a different set of
 * collaborators. Each instance method casts the fields back to the types it expects, so it works
 * only on an instance built by the constructor that stored those types; a mismatched field fails
 * its cast with ClassCastException. The database methods hand commands or queries to the
 * RegionDecoderPool in store and return its ListenableFuture. fromCursor is a separate static
 * mapper from cursor rows to FolderRecord objects.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowId;
import android.widget.TextView;

import com.google.android.apps.photosgo.devicefolders.ButtonsView;
import com.google.android.apps.photosgo.environment.BuildType;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Executor;

public final class DeviceFolderDao {
  /**
   * What each of these six fields holds depends entirely on which constructor ran, so read the
   * matching constructor before relying on a field's type.
   */
  public final Object owner;
  public final Object executor;
  public final Object source;
  public final Object delegate;
  public final Object context;
  public final Object store;

  public DeviceFolderDao(View view, String name, Listener listener, WindowId windowId, Cache cache, Animator animator)
  {
    this.delegate = view;
    this.context = name;
    this.store = cache;
    this.owner = windowId;
    this.executor = listener;
    this.source = animator;
  }

  public DeviceFolderDao(ItemCache cache1, ItemCache cache2, ItemCache cache3, Logger mediaStore, Logger deviceSettings)
  {
    // source starts as an empty ArrayDeque with initial capacity 150 rather than as a passed-in
    // value.
    this.source = new java.util.ArrayDeque<>(150);
    this.store = cache1;
    this.context = cache2;
    this.executor = cache3;
    this.delegate = mediaStore;
    this.owner = deviceSettings;
  }

  public DeviceFolderDao(DeviceFolderDao parent, Executor2 backgroundExecutor, Random random, Provider dependency1, Provider dependency2, Provider dependency3)
  {
    this.owner = parent;
    this.store = backgroundExecutor;
    this.source = random;
    this.executor = dependency1;
    this.delegate = dependency2;
    this.context = dependency3;
  }

  public DeviceFolderDao(Scheduler scheduler, Tracer tracer, Provider dependency1, Provider dependency2, Provider dependency3, Provider dependency4)
  {
    this.executor = scheduler;
    this.store = tracer;
    this.source = dependency1;
    this.context = dependency2;
    this.owner = dependency3;
    this.delegate = dependency4;
  }

  public DeviceFolderDao(Executor2 backgroundExecutor, Map map, FeatureFlag featureFlag, SettingsStore settingsStore, Optional optional, SqlQueryBuilder queryBuilder)
  {
    this.executor = backgroundExecutor;
    this.store = map;
    this.context = featureFlag;
    this.delegate = settingsStore;
    this.source = optional;
    this.owner = queryBuilder;
  }

  public DeviceFolderDao(TaskDatabase mediaImportUsageTracker, TaskRunner taskRunner, SyncEngine pageManager, Optional optional, Provider provider, FileUtil fileUtil)
  {
    this.delegate = mediaImportUsageTracker;
    this.context = taskRunner;
    this.owner = pageManager;
    this.store = optional;
    this.source = provider;
    this.executor = fileUtil;
  }

  public DeviceFolderDao(TaskDatabase cache, FileUtil databaseAdapterFactory, SqlQueryBuilder cache2, TaskDatabase taskDatabase, Optional databaseUpdater, FeatureFlag databaseTask)
  {
    this.owner = cache;
    this.executor = databaseAdapterFactory;
    this.delegate = cache2;
    this.store = taskDatabase;
    this.context = databaseUpdater;
    this.source = databaseTask;
  }

  public DeviceFolderDao(MediaCache mediaCache, ResultCache keyValueCache, FileUtil databaseAdapterFactory, FaceImageSource errorCache2, FaceImageSource contentSuggestionsPredicateProvider, Executor2 pageManager)
  {
    this.owner = mediaCache;
    this.executor = keyValueCache;
    this.source = databaseAdapterFactory;
    this.delegate = errorCache2;
    this.context = contentSuggestionsPredicateProvider;
    this.store = pageManager;
  }

  public DeviceFolderDao(FileUtil fileUtil, Executor2 backgroundExecutor, TaskRunnerFactory runnerFactory, Provider provider, BuildType buildType)
  {
    // MetadataTask receives this instance while executor, owner, store, context and delegate are
    // still unassigned, so it must not read them during its own construction. getMediaData later
    // casts source back to MetadataTask and delegate to BuildType, so this constructor sets up
    // that method.
    this.source = new MetadataTask(this);
    this.executor = fileUtil;
    this.owner = backgroundExecutor;
    this.store = runnerFactory;
    this.context = provider;
    this.delegate = buildType;
  }

  /**
   * This constructor sets up the query and update methods: they cast store to RegionDecoderPool,
   * and loadByActivity also uses source and casts executor (pageManager) to Executor.
   */
  public DeviceFolderDao(Provider dependency, RegionDecoderPool taskRunner, Executor2 pageManager, Context appContext, Provider provider, SqlQueryBuilder computeBindSizeUseCase)
  {
    this.context = dependency;
    this.store = taskRunner;
    this.executor = pageManager;
    // Only the package manager obtained from appContext is kept, not the context itself.
    this.owner = appContext.getPackageManager();
    this.delegate = provider;
    this.source = computeBindSizeUseCase;
  }

  public DeviceFolderDao(Provider settings, Provider episodeDbHelper, Provider deviceFolderDao, Provider commitLauncher, Provider asyncWorkManager, Provider stateManager)
  {
    // The first four providers are null-checked before assignment and fail fast with
    // NullPointerException, while asyncWorkManager and stateManager are stored unchecked.
    Objects.requireNonNull(settings);
    this.executor = settings;
    Objects.requireNonNull(episodeDbHelper);
    this.source = episodeDbHelper;
    Objects.requireNonNull(deviceFolderDao);
    this.context = deviceFolderDao;
    Objects.requireNonNull(commitLauncher);
    this.delegate = commitLauncher;
    this.store = asyncWorkManager;
    this.owner = stateManager;
  }
  public DeviceFolderDao(ButtonsView buttonsView, HostContext activityContext, ResourceProvider resourceProvider, DeviceSettings deviceSettings, Provider settingsObservable)
  {
    this.owner = buttonsView;
    this.context = activityContext;
    this.source = resourceProvider;
    this.delegate = deviceSettings;
    this.store = settingsObservable;
    // The layout is inflated into buttonsView first, so that the findViewById on the next line can
    // find the TextView among the children this adds.
    LayoutInflater.from(activityContext).inflate(2131558432, buttonsView);
    this.executor = ((TextView) buttonsView.findViewById(2131361924));
  }

  /**
   * Reads every row from the first onward into one FolderRecord each. An empty cursor makes
   * moveToFirst return false and yields an empty list. The cursor is not closed here, so closing
   * it stays with the caller, and it is left past its last row.
   */
  public static List fromCursor(Cursor cursor) {
    List<FolderRecord> list = new ArrayList<>();
    if (cursor.moveToFirst()) {
      do {
        FolderRecordBuilder builder = FolderRecord.newBuilder();
        builder.setActivityClassName(UriUtil.getString(cursor, "activity_class_name"));
        builder.setPackageName(UriUtil.getString(cursor, "package_name"));
        builder.setTitle(UriUtil.getString(cursor, ""));
        builder.setKind(UriUtil.getInt(cursor, ""));
        builder.setVersion(UriUtil.getLong(cursor, ""));
        builder.setHidden(UriUtil.getBoolean(cursor, ""));
        builder.setEnabled(UriUtil.getBoolean(cursor, ""));
        FolderRecord record = builder.build();
        list.add(record);
      } while (cursor.moveToNext());
    }
    return list;
  }

  public final ListenableFuture processFaces(MediaItem mediaItem, DetectionOptions options) {
    // Items flagged missing skip detection entirely and resolve at once to a null result, without
    // starting a trace.
    if (mediaItem.missing) {
      return Futures.immediateFuture(null);
    }
    TraceScope traceScope = FutureUtil.startTrace(82, "Process image for faces");
    Throwable encounteredException = null;
    try {
      Optional id = mediaItem.id;
      // When the item has no id this fails with NoSuchElementException before any work starts,
      // because j$ Optional.get throws on an empty value.
      id.get();
      Uri uri = mediaItem.getUri();
      FaceDetectionCallback callback = new FaceDetectionCallback((Object) this, (Object) options, (Object) mediaItem, 7, (byte[]) null);
      Object taskRunner = this.delegate;
      // An 800 by 800 thumbnail request comes from the FaceImageSource in context, and the
      // FaceImageSource in delegate runs processImage on the item's uri with that request and the
      // callback.
      ImageRequest request = ((FaceImageSource) this.context).thumbnailRequest(800, 800);
      ListenableFuture task = ((FaceImageSource) taskRunner).processImage(uri, request, callback);
      // Failures are logged with the item id, and the catching step then sends any Throwable from
      // the task to FaceFailureHandler, running on the executor held in store.
      FailureLogger.logFailure(task, "SingleFaceDetectorProcessor: Face detection failed for media item (id=%d)", id.get());
      ListenableFuture result = FutureUtil.catching(task, Throwable.class,
          new FaceFailureHandler(this, mediaItem, 4, null), (Executor) this.store);
      // The trace is tied to the returned future before the scope itself is closed in finally.
      traceScope.attach(result);
      return result;
    } catch (Throwable throwable) {
      encounteredException = throwable;
      throw throwable;
    } finally {
      // An exception from closing the trace is added as suppressed to one already thrown by the
      // body; with no earlier exception, the close failure propagates on its own.
      try {
        traceScope.close();
      } catch (Throwable exception) {
        if (encounteredException != null) {
          encounteredException.addSuppressed(exception);
        } else {
          throw exception;
        }
      }
    }
  }

  public final ListenableFuture getMediaData(MediaFeature mediaFeature) {
    // Only kind 1 is checked against the build type in delegate. Ordinals 0 and 1 throw
    // IllegalArgumentException, 2 and 3 report an exception and continue, and any other ordinal
    // continues silently.
    if (mediaFeature.kind == 1) {
      BuildType buildType = BuildType.DEV;
      int ordinal = ((BuildType) this.delegate).ordinal();
      if (ordinal == 0 || ordinal == 1) {
        throw new IllegalArgumentException("Unexpected bucket filter in MediaDataService");
      } else if (ordinal == 2 || ordinal == 3) {
        FailureLogger.reportException(new Exception(), "Unexpected bucket filter in MediaDataService.");
      }
    }
    // The lookup goes through the MetadataTask created by the constructor taking a BuildType, and
    // the LazyStats it returns is converted to the future.
    return ((LazyStats) ((MetadataTask) this.source).get(mediaFeature)).toFuture();
  }

  /**
   * deleteItems, removeItems and queryByIds differ only in the kind passed to UpdateCommand (5, 6
   * or 7). Each hands its command to initDb on the pool in store and returns that future.
   */
  public final ListenableFuture deleteItems(List folderRecords) {
    UpdateCommand updateCommand = new UpdateCommand(folderRecords, 5);
    return ((RegionDecoderPool) this.store).initDb(updateCommand);
  }


  public final ListenableFuture getAllRecords() {
    SqlQueryBuilder sqlQueryBuilder = new SqlQueryBuilder();
    // Reads all rows of table at, ordered by column b descending, and maps them with a RowMapper
    // of kind 1.
    sqlQueryBuilder.append("SELECT * FROM at ORDER BY b DESC");
    SqlQueryBuilder built = sqlQueryBuilder.build();
    RowMapper rowMapper = new RowMapper(1);
    return ((RegionDecoderPool) this.store).query(built, rowMapper);
  }

  public final ListenableFuture removeItems(List folderRecords) {
    UpdateCommand updateCommand = new UpdateCommand(folderRecords, 6);
    return ((RegionDecoderPool) this.store).initDb(updateCommand);
  }

  public final ListenableFuture queryByIds(List ids) {
    UpdateCommand command = new UpdateCommand(ids, 7);
    return ((RegionDecoderPool) this.store).initDb(command);
  }

  public final ListenableFuture loadByActivity(String activityClassName, String title) {
    DataSourceTask task = new DataSourceTask(this.source, 4);
    // The data-source task is submitted before the query is built, so both futures are pending
    // together before they are combined.
    ListenableFuture sourceFuture = FutureUtil.submit(task, (Executor) executor);

    SqlQueryBuilder builder = new SqlQueryBuilder();
    builder.append("SELECT * FROM at WHERE activity_class_name = ?");
    builder.bind(activityClassName);
    SqlQueryBuilder query = builder.build();
    LimitMapper limitMapper = new LimitMapper(20);
    ListenableFuture taskFuture = ((RegionDecoderPool) this.store).query(query, limitMapper);

    ListenableFuture[] futureArgs = new ListenableFuture[]{sourceFuture, taskFuture};
    Object futures = FutureUtil.combine(futureArgs);
    // QueryCallback is given both input futures so it can read their values once the combined
    // future completes. It then runs on the same executor as the data-source task.
    QueryCallback queryCallback = new QueryCallback(this, sourceFuture, taskFuture, activityClassName, title, 4);
    FutureWrapper combined = (FutureWrapper) futures;
    return combined.chain(queryCallback, (Executor) executor);
  }
}
