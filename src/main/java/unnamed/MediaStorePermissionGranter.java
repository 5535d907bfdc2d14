package unnamed;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Obtains permission to change MediaStore items for a fragment and reports to one
 * PermissionCallback at a time. startRequest records the action type and the callback.
 * requestWritePermission then filters the URIs and takes one of three paths: an immediate grant, a
 * chain of batched MediaStore jobs under a progress dialog, or system consent dialogs launched
 * batch by batch through the registered activity-result contract. Consent results flow through
 * IntentSenderContract, PermissionResultCallback and GrantCallback back to callback, and the
 * batched jobs report through trashCallback.
 */
public final class MediaStorePermissionGranter implements LifecycleObserver {
  public final ContentResolver contentResolver;
  public final EventLogger futureCallbacks;
  public final BackupStatusSource mediaSource;
  /**
   * Largest number of URIs sent in one consent dialog; the long argument is narrowed to int.
   */
  private final int batchSize;
  private final ResultLauncher launcher;
  private final Fragment fragment;
  public final ResultCallback2 writeCallback;
  private final ResultCallback2 trashCallback;
  public final ComponentProvider2 provider;
  /**
   * Its code is used as the partition size, and its request, cast to Executor, as the executor for
   * the last step of the batched path.
   */
  private final SourcePair pendingResult;
  private final FileLocator request;
  public MediaAction2 type;
  /**
   * Set by startRequest; each outcome below is reported here.
   */
  public PermissionCallback callback;

  public MediaStorePermissionGranter(Fragment fragment, ContentResolver contentResolver,
          BackupStatusSource mediaSource, long batchSize, EventLogger futureCallbacks,
          ComponentProvider2 provider, SourcePair pendingResult, FileLocator request) {
    writeCallback = new WritableUriCallback(this);
    trashCallback = new MediaStoreUpdateCallback(this);

    this.contentResolver = contentResolver;
    this.futureCallbacks = futureCallbacks;
    this.mediaSource = mediaSource;
    this.batchSize = (int) batchSize;
    this.fragment = fragment;

    Object contract = new IntentSenderContract(this);
    Object callback = new PermissionResultCallback(this);
    ToolbarNavigationCallback loader = new ToolbarNavigationCallback(fragment, null);
    // Activity-result registration is allowed only before the fragment is created; a later state
    // throws instead of registering.
    if (fragment.state > 1) {
      throw new IllegalStateException(ExecutorSupport.formatMessage(fragment, "Fragment ",
              " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult()"
              + " before they are created (i.e. initialization, onAttach(), or onCreate())."));
    }

    AtomicReference atomicReference = new AtomicReference();
    fragment.addPendingRegistration(new ActivityResultRegistration(fragment, loader, atomicReference, (IntentSenderContract) contract, (PermissionResultCallback) callback));

    launcher = new ResultLauncherImpl(atomicReference);
    this.provider = provider;
    this.pendingResult = pendingResult;
    this.request = request;

    // Added last, so onCreate, which registers both result callbacks, sees a fully built object.
    fragment.getLifecycle().addObserver(this);
  }

  // Whether this app holds the system gallery role.
  private boolean hasSystemGalleryRole() {
    Context context = fragment.getContext();
    // Throws NullPointerException when the fragment has no context.
    context.getClass();
    RoleManager roleManager = (RoleManager) context.getSystemService("role");
    // False when the role service is unavailable.
    return roleManager != null && roleManager.isRoleHeld("android.app.role.SYSTEM_GALLERY");
  }

  @Override
  public final void onCreate(LifecycleOwner lifecycleOwner) {
    futureCallbacks.register(writeCallback);
    futureCallbacks.register(trashCallback);
  }

  @Override
  public final void onStart(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onResume(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onPause(LifecycleOwner lifecycleOwner) {}

  @Override
  public final void onStop() {}

  @Override
  public final void onDestroy() {}

  public final Optional findProgressDialog() {
    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
    // Finds the dialog shown below by its shared tag; the result is empty when none is showing.
    ProgressDialogFragment progressDialog = (ProgressDialogFragment) childFragmentManager.findFragmentByTag("progress_dialog_tag");
    return Optional.ofNullable(progressDialog);
  }

  public final void requestWritePermission(List list, MediaAction2 type) {
    List filteredUris;
    
    filteredUris = new ArrayList();
    for (PermissionStateProto uriAndGrant : (List<PermissionStateProto>)list) {
      // Keeps entries whose sequence has the bit of value 2 set: 3 and 2 pass, 1 and 4 do not.
      if ((2 & uriAndGrant.sequence) != 0) {
        filteredUris.add(uriAndGrant);
      }
    }

    if (filteredUris.isEmpty()) {
      // The callback gets an error and nothing is launched.
      callback.onError(new IllegalArgumentException("Found no writable media with URIs."));
      return;
    }

    // With the system gallery role, write requests are granted right away.
    if (hasSystemGalleryRole() && type == MediaAction2.WRITE) {
      callback.onGranted(ListUtils.copyOf(filteredUris));
      return;
    }

    // With the system gallery role, the MediaStore is updated directly in batches,
    // showing a progress dialog meanwhile.
    if (hasSystemGalleryRole() && request.isValid()) {
      int uriCount = filteredUris.size();
      // A dialog that is already visible is kept and only logged; the update below still runs.
      if (findProgressDialog().isPresent()) {
        Logger.warn("MediaStorePermissionGranter: A progress dialog is already visible.");
      } else {
        int msgResId;
        Fragment frag0 = fragment;
        Context context = frag0.getContext();
        context.getClass();
        MediaAction2 action = MediaAction2.WRITE;
        // Ordinal 0 throws, ordinals 1 and 2 each select a message resource, and any other ordinal
        // throws.
        switch (type.ordinal()) {
          case 0:
            throw new IllegalArgumentException("Write requests do not require progress dialogs");
          case 1:
            msgResId = 2131952172;
            break;
          case 2:
            msgResId = 2131952121;
            break;
          default:
            throw new IllegalStateException("Unexpected type");
        }

        // The item count fills the num_items argument, so 12 URIs give the text for 12 items.
        String msg = MessageFormats.format(context, msgResId, "num_items", uriCount);
        MessageBuilder protoBuilder = ProgressDialogConfig.DEFAULT_INSTANCE.newBuilder();
        // The field writes below need a mutable message, so one is made first when the builder's
        // message is not mutable.
        if (!protoBuilder.message.isMutable()) {
          protoBuilder.makeMutable();
        }

        ProgressDialogConfig proto = (ProgressDialogConfig)protoBuilder.message;
        // Sets the title together with its case marker before the build.
        proto.titleCase = 6;
        proto.title = msg;

        ProgressDialogConfig result = (ProgressDialogConfig)protoBuilder.build();
        ProgressDialogFragment frag1 = ProgressDialogFragment.newInstance(result);
        frag1.show(frag0.getChildFragmentManager(), "progress_dialog_tag");
      }

      EventLogger fc = futureCallbacks;
      SourcePair pendingRequest = pendingResult;

      // Starts the chain with an already completed empty list sized for all URIs.
      ListenableFuture future = Futures.immediateFuture(new ArrayList<>(filteredUris.size()));
      // For example, 250 URIs with a partition size of 100 give three chunks of 100, 100 and 50.
      List uriPartitions = Checks.partition(filteredUris, pendingRequest.code);

      for (List uriPartition : (List<List>)uriPartitions) {
        // Each job is chained onto the previous future on the direct executor, so a chunk starts
        // only after the chunk before it has completed.
        future = Checks.transformAsync(future,
            new MediaStoreJobFunction(pendingRequest, type, uriPartition, 5, (short[]) null), DirectExecutor.INSTANCE);
      }

      // The final step runs once, on the executor from pendingResult, after every chunk has
      // finished.
      future = Checks.transform(future, new DispatchFunction2(filteredUris, 17), (Executor) pendingRequest.request);
      // trashCallback receives the outcome and reports it to callback.
      fc.attach(SqlHelper.wrapFutureWithDefault(future), trashCallback);
      return;
    }

    // Consent path: a fresh empty list collects the URIs granted across all batches.
    requestPermissions(filteredUris, type, new ArrayList<>());
  }

  // Requests permission for the first batch; GrantCallback continues with the rest.
  public final void requestPermissions(List urisBatch, MediaAction2 type, List grantedUris) {
    // With a batch size of 100 and 30 URIs, the single batch holds all 30 and the remainder is
    // empty; with 250 URIs, it holds 100 and 150 remain.
    int batchCount = Math.min(batchSize, urisBatch.size());
    // A view of the first batchCount URIs, not a copy.
    List requestedUris = urisBatch.subList(0, batchCount);
    // batchCount also tells GrantCallback where the remainder starts.
    GrantCallback callback0 = new GrantCallback(this, grantedUris, requestedUris, urisBatch, batchCount, type);
    MediaStoreRequest request = new MediaStoreRequest(requestedUris, type, callback0);
    launcher.launch(request);
  }

  public final boolean startRequest(MediaAction2 type, PermissionCallback callback) {
    // One request at a time: a new one is accepted only while both type and callback are unset.
    if (this.type == null && this.callback == null) {
      // Must run on the main thread.
      DeprecationHelper.checkMainThread();
      this.type = type;
      // The caller's callback is wrapped, so outcomes reach it through SwitchingCallback.
      this.callback = new SwitchingCallback(this, callback, 6);
      return true;
    }

    // The rejected caller is told through its own callback, and the running request's state is
    // left as it is.
    callback.onError(new IllegalStateException("Request already in progress."));
    return false;
  }
}
