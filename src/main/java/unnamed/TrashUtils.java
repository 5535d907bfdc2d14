/*
 * Collects independent static helpers and one view-setup constructor; they share no state and need
 * no call order. Storage helpers turn a documents-provider URI into an absolute filesystem path
 * and test whether a relative path lies in a media directory. Registration helpers wire event
 * classes to handler objects that wrap a peer plus an integer code, so one peer can serve many
 * events. The rest map integer codes to names or other codes, copy a protobuf message, and build
 * BuildTypeFlags from lists of enabled and forced build types.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import com.google.android.apps.photosgo.delete.trash.gridview.TrashBinHeaderView;
import com.google.android.apps.photosgo.environment.BuildType;

import java.io.File;

public final class TrashUtils {
  /**
   * Sets LinkMovementMethod before the text so that links in the formatted HTML string respond to
   * taps; emptyTitle is substituted into the string resource. The instance keeps no fields.
   */
  public TrashUtils(TrashBinHeaderView trashBinHeaderView, HostContext context, String emptyTitle) {
    trashBinHeaderView.setMovementMethod(LinkMovementMethod.getInstance());
    trashBinHeaderView.setText(Html.fromHtml(context.getString(2131952158, emptyTitle), 63));
  }

  /**
   * Example: document ID "primary:DCIM/Camera" gives the external storage directory joined with
   * "DCIM/Camera"; "1234-ABCD:Pictures" gives "/storage/1234-ABCD/Pictures". An ID with no colon
   * throws IllegalArgumentException.
   */
  public static String getPathFromUri(Uri uri) {
    String documentId;
    try {
      documentId = DocumentsContract.getDocumentId(uri);
    } catch (IllegalArgumentException e) {
      // getDocumentId throws for tree URIs, so the tree document ID is tried as a fallback; a URI
      // that is neither kind still throws from here.
      documentId = DocumentsContract.getTreeDocumentId(uri);
    }
    // Only the first colon splits volume from path, so any later colons stay inside the relative
    // path.
    int indexOf = documentId.indexOf(':');
    if (indexOf != -1) {
      String volumeId = documentId.substring(0, indexOf);
      String relativePath = documentId.substring(indexOf + 1);
      if ("primary".equals(volumeId)) {
        return new File(Environment.getExternalStorageDirectory(), relativePath).getAbsolutePath();
      } else {
        // replaceFirst swaps only that first colon for a slash, keeping the volume ID as the first
        // path segment under /storage.
        return toStoragePath(documentId.replaceFirst(":", "/"));
      }
    } else {
      throw new IllegalArgumentException("DocumentUris: invalid document URI: ".concat(String.valueOf(String.valueOf(uri))));
    }
  }

  /**
   * All four handlers wrap the same peer; only the integer code passed to PeerActionHandler (17 to
   * 20) differs between registrations.
   */
  public static void registerEventHandlers(EventRegistry registry, EditorMenuPeer job) {
    EventListeners.addListener(registry, ViewStateEvent.class, new PeerActionHandler(job, 17));
    EventListeners.addListener(registry, EmptyKey.class, new PeerActionHandler(job, 18));
    EventListeners.addListener(registry, SinglePhotoClickedEvent.class, new PeerActionHandler(job, 19));
    EventListeners.addListener(registry, SnackbarMessage.class, new PeerActionHandler(job, 20));
  }

  // Copies the message by serializing it and parsing the bytes back.
  public static MediaIdList copyMediaIds(MediaIdList mediaIdList) {
    MediaIdList copy;
    // A ProtoParseException raised anywhere in this block is logged and turns into a null result,
    // so callers must handle null.
    try {
      byte[] bytes = mediaIdList.toByteArray();
      ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.getEmptyRegistry();
      GeneratedMessage message = GeneratedMessage.parsePartialFrom(MediaIdList.DEFAULT_INSTANCE, bytes, 0, bytes.length, extensionRegistry);
      GeneratedMessage.checkMessageInitialized(message);
      copy = (MediaIdList) message;
    } catch (ProtoParseException e) {
      Logger.log("SystemTrashCompletedEvent: Unable to copy trashed media IDs.");
      copy = null;
    }
    return copy;
  }

  /**
   * Values other than 1, 2 and 3 return the four-character string "null", not a null reference.
   */
  public static String getSourceTypeName(int i) {
    switch (i) {
      case 1:
        return "MEDIA";
      case 2:
        return "INTENT";
      case 3:
        return "TYPE_NOT_SET";
      default:
        return "null";
    }
  }

  /**
   * Only 1 yields THUMBNAIL; every other value, including 0 and negatives, yields DIVIDER.
   */
  public static String getItemTypeName(int i) {
    if (i != 1) {
      return "DIVIDER";
    }
    return "THUMBNAIL";
  }

  public static PresetItem wrapAdapter(PresetState presetState) {
    // Calling getClass forces a NullPointerException on a null argument here, before an adapter
    // can be built around it.
    presetState.getClass();
    return new PresetItemAdapter(presetState);
  }

  /**
   * No bounds check: 0 gives -1, and Integer.MIN_VALUE wraps around to Integer.MAX_VALUE.
   */
  public static int toZeroBased(int i) {
    return i - 1;
  }

  /**
   * Three FolderActionHandler instances share one peer and differ only by codes 2, 3 and 4.
   */
  public static void registerSelectionHandlers(EventRegistry registry, FolderCreationPeer job) {
    EventListeners.addListener(registry, DefaultModule.class, new FolderActionHandler(job, 2));
    EventListeners.addListener(registry, FolderUpdateResult.class, new FolderActionHandler(job, 3));
    EventListeners.addListener(registry, FolderSelectionHolder.class, new FolderActionHandler(job, 4));
  }

  /**
   * FolderEntry gets code 1 and FolderEvent gets code 0 on the same picker peer.
   */
  public static void registerCopyMoveHandlers(EventRegistry registry, FolderPickerPeer folderPickerPeer) {
    EventListeners.addListener(registry, FolderEntry.class, new FolderActionHandler(folderPickerPeer, 1));
    EventListeners.addListener(registry, FolderEvent.class, new FolderActionHandler(folderPickerPeer, 0));
  }

  /**
   * Maps 0 to 3, 1 to 1, 2 to 2 and anything else to 0. Trace for 1: result becomes 1, the inner
   * test fails, and 1 is returned; for 5 all three tests pass and the early return gives 0.
   */
  public static int convertModeCode(int i) {
    int result;
    if (i != 0) {
      result = 1;
      if (i != 1) {
        result = 2;
        if (i != 2) {
          return 0;
        }
      }
    } else {
      result = 3;
    }
    return result;
  }

  /**
   * Only 1 yields MOVE; every other value yields COPY.
   */
  public static String getTransferTypeName(int i) {
    if (i != 1) {
      return "COPY";
    }
    return "MOVE";
  }

  /**
   * Example: "1234-ABCD/Pictures" becomes "/storage/1234-ABCD/Pictures"; a null path becomes
   * "/storage/null" through String.valueOf.
   */
  public static String toStoragePath(String path) {
    String suffix = String.valueOf(path);
    return "/storage/".concat(suffix);
  }

  /**
   * Mixes two handler types on one peer: PeerActionHandler with codes 0 to 7 and
   * CategoryFragmentEventHandler with codes 17 to 20. The codes belong to each handler type, so
   * the same number under the two types is not the same action.
   */
  public static void registerTrashHandlers(EventRegistry registry, SingleDeviceFolderPeer singleDeviceFolderPeer) {
    EventListeners.addListener(registry, FolderUpdateResult.class, new CategoryFragmentEventHandler(singleDeviceFolderPeer, 20));
    EventListeners.addListener(registry, SinglePhotoClickedEvent.class, new PeerActionHandler(singleDeviceFolderPeer, 1));
    EventListeners.addListener(registry, SyncResult.class, new PeerActionHandler(singleDeviceFolderPeer, 0));
    EventListeners.addListener(registry, TrashableItem.class, new PeerActionHandler(singleDeviceFolderPeer, 2));
    EventListeners.addListener(registry, EmptyTrashConfirmEvent.class, new PeerActionHandler(singleDeviceFolderPeer, 3));
    EventListeners.addListener(registry, NamedFlag.class, new PeerActionHandler(singleDeviceFolderPeer, 4));
    EventListeners.addListener(registry, MediaTableIdsBase.class, new PeerActionHandler(singleDeviceFolderPeer, 5));
    EventListeners.addListener(registry, EmptyMarker.class, new PeerActionHandler(singleDeviceFolderPeer, 6));
    EventListeners.addListener(registry, EmptyKey.class, new PeerActionHandler(singleDeviceFolderPeer, 7));
    EventListeners.addListener(registry, ViewStateEvent.class, new CategoryFragmentEventHandler(singleDeviceFolderPeer, 17));
    EventListeners.addListener(registry, SnackbarMessage.class, new CategoryFragmentEventHandler(singleDeviceFolderPeer, 18));
    EventListeners.addListener(registry, ModeKey.class, new CategoryFragmentEventHandler(singleDeviceFolderPeer, 19));
  }

  /**
   * Requires a slash boundary: for directory "Movies", "Movies" and "Movies/a.mp4" match but
   * "MoviesOld" does not. No normalization is done, so a directory with a trailing slash only
   * matches paths with a double slash.
   */
  public static boolean isPathWithin(String path, String directory) {
    return path.equals(directory) || path.startsWith(String.valueOf(directory).concat("/"));
  }

  /**
   * The directory constants are bare names such as "Movies", so path must be relative to the
   * storage root, not absolute. Below Android R only Movies counts; from R onward Pictures also
   * counts.
   */
  public static boolean isMediaPath(String path) {
    boolean inMovies = isPathWithin(path, Environment.DIRECTORY_MOVIES);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return inMovies || isPathWithin(path, Environment.DIRECTORY_PICTURES);
    }
    return inMovies;
  }

  /**
   * Exact, case-sensitive comparison; a null name throws NullPointerException.
   */
  public static boolean isEmulatedVolume(String volumeName) {
    return volumeName.equals("emulated");
  }

  /**
   * Every factory below follows one pattern: seed a BuildTypeConfigBuilder with the current build
   * type, set the enabled and forced type lists, then build. Where no enabledByDefault parameter
   * exists, the builder keeps its own default. This one lists all four types as enabled and none
   * as forced.
   */
  public static BuildTypeFlags forAllTypesNoneEnabled(BuildType buildType) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[0];
    return config.build();
  }

  /**
   * Lists only DEV as enabled and only DEV as forced.
   */
  public static BuildTypeFlags forDevOnly(BuildType buildType) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledTypes = new BuildType[]{BuildType.DEV};
    config.forcedTypes = new BuildType[]{BuildType.DEV};
    return config.build();
  }

  /**
   * Enables all four types and forces every type except TEST.
   */
  public static BuildTypeFlags forAllTypesExceptTest(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.DOGFOOD, BuildType.RELEASE};
    return config.build();
  }

  /**
   * Same lists as forAllTypesNoneEnabled, but also sets enabledByDefault from the argument.
   */
  public static BuildTypeFlags forAllTypesNoneEnabledFlagged(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[0];
    return config.build();
  }

  /**
   * Both lists hold only DEV and TEST, so DOGFOOD and RELEASE appear in neither.
   */
  public static BuildTypeFlags forDevAndTest(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST};
    return config.build();
  }

  /**
   * Enables all four types but forces only DEV and TEST.
   */
  public static BuildTypeFlags forDevTestEnabled(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST};
    return config.build();
  }

  /**
   * RELEASE is absent from both lists; TEST is enabled but not forced.
   */
  public static BuildTypeFlags forDevAndDogfood(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.DOGFOOD};
    return config.build();
  }

  /**
   * Enables and forces DEV, TEST and DOGFOOD; RELEASE is in neither list.
   */
  public static BuildTypeFlags forDevTestDogfood(BuildType buildType) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD};
    return config.build();
  }

  /**
   * Like forDevTestDogfood for forcing, but RELEASE is also enabled.
   */
  public static BuildTypeFlags forDevTestDogfoodFlagged(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD};
    return config.build();
  }

  /**
   * Enables all four types and forces only DEV.
   */
  public static BuildTypeFlags forDevOnlyFlagged(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV};
    return config.build();
  }

  /**
   * Both lists hold all four types, with enabledByDefault taken from the argument.
   */
  public static BuildTypeFlags forAllTypesFlagged(BuildType buildType, boolean enabledByDefault) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledByDefault = enabledByDefault;
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    return config.build();
  }

  /**
   * Same lists as forAllTypesFlagged, with the builder's default for enabledByDefault.
   */
  public static BuildTypeFlags forAllTypes(BuildType buildType) {
    BuildTypeFlags defaultFlags = BuildTypeFlags.DEFAULT;
    BuildTypeConfigBuilder config = new BuildTypeConfigBuilder(buildType);
    config.enabledTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    config.forcedTypes = new BuildType[]{BuildType.DEV, BuildType.TEST, BuildType.DOGFOOD, BuildType.RELEASE};
    return config.build();
  }

  /**
   * Unlike the header-view constructor, creates an instance without formatting or attaching
   * anything.
   */
  public TrashUtils() {
  }

  public TrashUtils(int i) {
  }
}
