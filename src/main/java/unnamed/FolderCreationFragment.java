package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The screen that adds the chosen items to a folder: it lists the device folders (the Folders
// screen as its child); a tapped folder comes up as FolderSelectionHolder to the peer's handlers.
public final class FolderCreationFragment extends InjectableFragment4 implements EventRegistry {
    private final ResourceHub handlers = new ResourceHub((byte[]) null, (int[]) null);
    private FolderCreationPeer peer;

    // The manager of this screen's own dialogs (the progress dialog is shown in it).
    public FragmentManager fragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ViewModelFactories.getEntryPoint(this, FragmentComponent.class).createFolderCreationPeer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.pick_folder_fragment, container, false);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = new FragmentTransactionImpl(getChildFragmentManager());
            transaction.replace(R.id.pick_folder_container, DeviceFoldersFragment.newInstance(DeviceFoldersOptions.DEFAULT_INSTANCE), "folders");
            transaction.commit();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Events from the views below come to this screen's handlers.
        Checks.viewHolder(this).view = view;
        TrashUtils.registerSelectionHandlers(this, peer);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handlers.clearHandlers();
    }

    @Override
    public void registerHandler(Class type, ComponentFactory3 handler) {
        handlers.registerHandler(type, handler);
    }

    @Override
    public ComponentHolder4 dispatchEvent(UiEvent event) {
        return handlers.dispatch(event);
    }
}
