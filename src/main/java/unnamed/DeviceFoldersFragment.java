/*
 * Hosts the device-folder grid as a fragment whose logic lives in a FolderPeer, created on first
 * attach through a PeerFactory looked up from the component graph. peer() guards every later
 * access: it throws before attach has created the peer and after onDestroy has set destroyed.
 * onCreateView inflates the layout, hands the grid's controller to the peer and sets the grid sort
 * mode from the options. It then either loads folders or asks for permissions, whose answer
 * returns through onRequestPermissionsResult. Scroll state is saved and restored under one bundle
 * key, and most lifecycle callbacks check the thread first and end the trace on both normal and
 * exceptional exits.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.photosgo.devicefolders.DeviceFoldersGridView;

import j$.util.Optional;

public final class DeviceFoldersFragment extends InjectableFragment3 implements BindableView, PeerAware, EventRegistry {
  private FolderPeer peer;
  private Context fragmentContext;
  /**
   * Set in onDestroy. Once true, onAttach refuses to attach again and peer() throws.
   */
  private boolean destroyed;
  /**
   * Holds the handlers added by registerHandler and answers dispatchEvent; onDestroyView may clear
   * them.
   */
  private final ResourceHub peerRegistry;
  private final FragmentTraceManager tracer = new FragmentTraceManager(this);

  public DeviceFoldersFragment()
  {
    peerRegistry = new ResourceHub((byte[]) null, (int[]) null);
  }

  /**
   * Builds an injected, component-attached instance and stores the options as its arguments.
   * setArguments checks against replacing arguments with a different bundle once some are set.
   */
  @Deprecated
  public static DeviceFoldersFragment newInstance(DeviceFoldersOptions deviceFoldersOptions) {
    DeviceFoldersFragment deviceFoldersFragment = new DeviceFoldersFragment();
    ContextUtils.inject(deviceFoldersFragment);
    ComponentManager.attach(deviceFoldersFragment);
    FragmentArguments.put(deviceFoldersFragment, deviceFoldersOptions);
    return deviceFoldersFragment;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // checkThread opens each traced callback, and TraceUtil.endTrace runs on both exits. On the
    // failure path, an error from endTrace is attached as suppressed, so the original exception
    // still propagates.
    this.tracer.checkThread();
    View view;
    try
    {
      super.onCreateView(inflater, container, savedInstanceState);
      FolderPeer folderPeer = peer();
      Optional traceRecorder = folderPeer.accessibilityHelper;
      if (true == traceRecorder.isPresent())
      {
        ((TraceRecorder) traceRecorder.get()).record(TraceEvent.VIEW_CREATE_START);
      }
      view = inflater.inflate(2131558467, container, false);
      // This is the only place the peer gets its grid controller, so peer code that uses
      // folderAdapter, such as resetScroll and the load callback, needs this view to have been
      // created first.
      folderPeer.folderAdapter = ((DeviceFoldersGridView) view.findViewById(2131362010)).peer();
      DeviceFoldersGridController folderAdapter = folderPeer.folderAdapter;
      int sortValue = SortOrderValues.forNumber(folderPeer.settings.sortOrder);
      // A zero from forNumber becomes 1 and any other value passes through unchanged; for example
      // 0 gives 1 and 2 stays 2. The result is stored as the grid's sort mode.
      int spanCount = sortValue == 0 ? 1 : sortValue;
      folderAdapter.state.sortMode = spanCount;
      Fragment fragment = folderPeer.fragment;
      // With permissions granted, folders load right away. Otherwise the request result arrives in
      // onRequestPermissionsResult, which loads them on a grant.
      if (PermissionHelper.hasPermissions(fragment.getHostContext()))
        folderPeer.loadFolders();
      else
        PermissionHelper.requestPermissions(fragment);

      // Restoring applies only when the fragment is recreated, and needs both a saved parcelable
      // and a layout manager, since either can be missing.
      if (savedInstanceState != null)
      {
        RecyclerView.LayoutManager layoutManager = folderPeer.folderAdapter.recyclerView.m;
        Parcelable parcelable = savedInstanceState.getParcelable("folders_recycler_view_state");
        if ((parcelable != null) && (layoutManager != null))
          layoutManager.restoreState(parcelable);
      }

      VisualElementBuilder elementHandle = ((ComponentRegistry) folderPeer.mediaStore.secondary).startElement(74308);
      elementHandle.setEvent(VisualElementFlags.DEFAULT);
      elementHandle.attachView(view);
      if (true == traceRecorder.isPresent())
      {
        ((TraceRecorder) traceRecorder.get()).record(TraceEvent.VIEW_CREATE_END);
      }
      if (view == null)
        JobTagUtil.bindPeer(this, peer());
    }
    catch (Throwable throwable)
    {
      try
      {
        TraceUtil.endTrace();
      }
      catch (Throwable suppressed)
      {
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    TraceUtil.endTrace();
    return view;
  }

  @Override
  public final void onAttach(Activity activity)
  {
    this.tracer.checkThread();
    try
    {
      super.onAttach(activity);
    }
    catch (Throwable throwable)
    {
      try
      {
        TraceUtil.endTrace();
      }
      catch (Throwable suppressed)
      {
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    TraceUtil.endTrace();
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    FolderPeer folderPeer = peer();
    // Only request code 1 is handled: a grant loads folders and a denial simply returns. Any other
    // code throws IllegalArgumentException naming that code.
    switch (requestCode)
    {
      case 1:
        if (PermissionHelper.isGranted(permissions, grantResults))
        {
          folderPeer.loadFolders();
        }
        return;
    }
    throw new IllegalArgumentException(TextUtil.prefixed(requestCode, "Invalid Request Code: "));
  }

  @Override
  protected final ComponentManager createComponentManager()
  {
    ComponentManager fragmentHelper = new ComponentManagerImpl(this, true);
    return fragmentHelper;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    tracer.checkThread();
    try {
      FutureUtil.getViewHolder(this).view = view;
      // peer() runs first so that an uninitialized or destroyed fragment fails before the view
      // holder is used and before binding.
      peer();
      JobTagUtil.bindPeer(this, peer());
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable throwable) {
      try {
        TraceUtil.endTrace();
      } catch (Throwable suppressed) {
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    TraceUtil.endTrace();
  }

  @Override
  public final void setArguments(Bundle bundle) {
    boolean z = true;
    Bundle bundle2 = getArguments();
    // The flag stays true when no arguments exist yet or when the same bundle is set again. It
    // turns false only when a different bundle is already present, and that flag goes to
    // ViewUtil.checkNested.
    if (bundle2 != null && bundle2 != bundle) {
      z = false;
    }
    ViewUtil.checkNested(z, "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
    super.setArguments(bundle);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    tracer.checkThread();
    LayoutInflater inflater;
    try {
      LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
      // The base inflater is cloned twice, the second time from the first clone, each time with a
      // wrapping context tied to this fragment.
      LayoutInflater cloneInContext = baseInflater.cloneInContext(new ContextWrapperFactory(baseInflater, this));
      inflater = cloneInContext.cloneInContext(new ContextWrapperImpl(this, cloneInContext));
    } catch (Throwable throwable) {
      try {
        TraceUtil.endTrace();
      } catch (Throwable suppressed) {
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    TraceUtil.endTrace();
    return inflater;
  }

  @Override
  @Deprecated
  public final Context getContext() {
    // The wrapper is created once and cached, so every later call returns the same wrapper around
    // the host context.
    if (fragmentContext == null) {
      fragmentContext = new ContextWrapperImpl(this, super.getHostContext());
    }
    return fragmentContext;
  }

  @Override
  public final void onAttach(Context context) {
    tracer.checkThread();
    try {
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is created only on the first attach; later attaches before onDestroy keep it.
      // Creation runs inside its own trace scope, which is closed on both paths.
      if (peer == null) {
        PeerFactory peerFactory = ComponentLookup.findComponent(this, PeerFactory.class);
        TraceScope startTrace =
            FutureUtil.startClassTrace(38, DeviceFoldersFragment.class, "CreatePeer");
        try {
          peer = peerFactory.createFolderPeer();
        } catch (Throwable th) {
          try {
            startTrace.close();
          } catch (Throwable e) {
            th.addSuppressed(e);
          }
          throw th;
        }
        startTrace.close();
      }
    } catch (Throwable th) {
      try {
        TraceUtil.endTrace();
      } catch (Throwable e) {
        th.addSuppressed(e);
      }
      throw th;
    }
    TraceUtil.endTrace();
  }

  @Override
  public final void onDestroyView() {
    TraceSession startAndMaybeFilterTrace = tracer.beginTrace();
    try {
      super.onDestroyView();
      if (rootView == null) {
        peerRegistry.clearHandlers();
      }
    } catch (Throwable th) {
      try {
        startAndMaybeFilterTrace.close();
      } catch (Throwable e) {
        th.addSuppressed(e);
      }
      throw th;
    }
    startAndMaybeFilterTrace.close();
  }

  @Override
  public final void onDestroy() {
    TraceSession traceSession = tracer.beginTraceForLifecycle();
    try {
      super.onDestroy();
      // destroyed is set only after super.onDestroy returns, so peer() still works during the
      // superclass teardown and throws afterwards.
      destroyed = true;
    } catch (Throwable th) {
      try {
        traceSession.close();
      } catch (Throwable e) {
        th.addSuppressed(e);
      }
      throw th;
    }
    traceSession.close();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState)
  {
    this.tracer.checkThread();
    try
    {
      super.onSaveInstanceState(outState);
      RecyclerView recyclerView = peer().folderAdapter.recyclerView;
      RecyclerView.LayoutManager layoutManager = recyclerView.m;
      if ((recyclerView != null) && (layoutManager != null))
      {
        // The state is stored under the same key that onCreateView restores from.
        outState.putParcelable("folders_recycler_view_state", layoutManager.saveState());
      }
    }
    catch (Throwable throwable)
    {
      try
      {
        TraceUtil.endTrace();
      }
      catch (Throwable suppressed)
      {
        throwable.addSuppressed(suppressed);
      }
      throw throwable;
    }
    TraceUtil.endTrace();
  }

  public final FolderPeer peer() {
    FolderPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peer;
    }
  }

  @Override
  public final ComponentHolder4 dispatchEvent(UiEvent peerLookup) {
    return peerRegistry.dispatch(peerLookup);
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    DeviceFoldersGridController folderAdapter = peer().folderAdapter;
    // The new span count is written to both the layout manager and the span-size lookup, so their
    // column counts stay equal after a configuration change.
    int spanCount = folderAdapter.computeSpanCount();
    folderAdapter.layoutManager.setSpanCount(spanCount);
    folderAdapter.spanSizeLookup.spanCount = spanCount;
  }

  @Override
  public final void registerHandler(Class cls, ComponentFactory3 peerCallback) {
    peerRegistry.registerHandler(cls, peerCallback);
  }

  @Override
  public final Context getHostContext() {
    // Returns null while the fragment has no host, and otherwise the cached wrapper from
    // getContext.
    return super.getHostContext() == null ? null : getContext();
  }
}
