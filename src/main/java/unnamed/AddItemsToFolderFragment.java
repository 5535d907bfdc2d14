package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The screen that adds items to a (new) folder: it opens the photo grid in its add-to-folder mode
// over itself to pick the items; their Done brings them here (AddToAlbumEvent), and the user moves
// or copies them into the folder.
public final class AddItemsToFolderFragment extends InjectedFragmentBase implements EventRegistry {
    // the grid's mode whose action mode is the add-to-folder one (its Done)
    static final int ADD_TO_FOLDER_MODE = 1;
    // the grid's selection settings source type that keeps it selecting with nothing chosen
    static final int PICKING_SOURCE_TYPE = 1;

    private final ResourceHub handlers = new ResourceHub((byte[]) null, (int[]) null);
    private PeerFragmentPresenter peer;

    // The screen for the folder that the items go to.
    public static AddItemsToFolderFragment create(FolderEntryInfo folder) {
        AddItemsToFolderFragment fragment = new AddItemsToFolderFragment();
        ContextUtils.initFragment(fragment);
        ComponentManager.register(fragment);
        FragmentArgs.putArgs(fragment, folder);
        return fragment;
    }

    // The picker: every photo, selecting from the start.
    static PhotoGridFragment createPicker() {
        return pickingGrid(ADD_TO_FOLDER_MODE, null);
    }

    // A photo grid of every photo in the given mode, selecting from the start with the chosen
    // items (when there are any) already chosen.
    static PhotoGridFragment pickingGrid(int mode, ProtoArrayList chosen) {
        MessageBuilder settings = TrashSettings.DEFAULT_INSTANCE.newBuilder();
        if (!settings.message.isMutable()) {
            settings.copyOnWrite();
        }
        TrashSettings picking = (TrashSettings) settings.message;
        picking.sourceType = PICKING_SOURCE_TYPE;
        picking.bitField0 |= 1;
        if (chosen != null) {
            picking.trashedItems = chosen;
        }
        MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        PhotoGridFragmentArgs args = (PhotoGridFragmentArgs) builder.message;
        args.trashSettings = (TrashSettings) settings.build();
        args.mode = mode;
        args.bitField0 |= 2 | 4;
        return PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build());
    }

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManagerImpl(this, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ViewModelFactories.getEntryPoint(this, FragmentComponent.class).createAddItemsPeer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.add_items_to_folder_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Events from the views below come to this screen's handlers.
        Checks.viewHolder(this).view = view;
        registerHandler(AddToAlbumEvent.class, new ComponentFactory3() {
            @Override
            public ComponentHolder4 handle(UiEvent event) {
                peer.addItems(((AddToAlbumEvent) event).getItems());
                return ComponentHolder4.a;
            }
        });
        peer.onViewCreated(view);
        if (savedInstanceState == null) {
            peer.navigator.m(AddItemsToFolderFragment::createPicker, "add_items_picker", TransitionType.SLIDE_UP);
        }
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
