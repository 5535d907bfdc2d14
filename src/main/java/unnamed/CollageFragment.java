package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The collage maker: a photo grid to pick the collage's photos from, shown as a child fragment.
public final class CollageFragment extends HiltInjectedFragment implements EventRegistry {
    // the grid's mode whose action mode is the collage one (its Collage item)
    static final int COLLAGE_MODE = 8;

    private final ResourceHub handlers = new ResourceHub((byte[]) null, (int[]) null);
    private CollageViewFinder peer;

    // The fragment manager that holds the collage's photo grid ("collage photo grid").
    public FragmentManager getCollageFilter() {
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
            peer = ViewModelFactories.getEntryPoint(this, CollageViewFinderEntryPoint.class).getViewFinder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.collage_fragment, container, false);
        if (savedInstanceState == null) {
            // The grid picks from every photo, selecting from the start with the photo the
            // collage starts from (when there is one) already chosen.
            ProtoArrayList chosen = null;
            if (peer.dependency.mediaStoreId != 0) {
                chosen = new ProtoArrayList();
                chosen.add(peer.dependency);
            }
            FragmentTransaction transaction = new FragmentTransactionImpl(getChildFragmentManager());
            transaction.replace(R.id.collage_grid, AddItemsToFolderFragment.pickingGrid(COLLAGE_MODE, chosen), "collage photo grid");
            transaction.commit();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Events from the grid below come to this screen's handlers.
        Checks.viewHolder(this).view = view;
        MediaUtils.registerPhotoEvents(this, peer);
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
