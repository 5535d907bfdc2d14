/*
 * Creates a horizontal RecyclerView that fills the carousel view and drives it with ItemsAdapter.
 * The adapter holds its own copy of the submitted PhotoKey list and binds each key to a square
 * CarouselItemView. Each view gets a carousel item presenter on first bind, which is stored as its
 * tag and reused on later binds.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselItemView;
import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselView;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

// The carousel of a burst or group on a photo page: a horizontal strip of the group's items.
public final class PageAdapter {
    public List items = new ArrayList();
    /**
     * -1 means no index.
     */
    public int primaryIndex = -1;
    public int selectedIndex = -1;
    public final RecyclerView recyclerView;
    public final ItemsAdapter listAdapter = new ItemsAdapter();

    public PageAdapter(CarouselView view, HostContext hostContext) {
        recyclerView = new RecyclerView(hostContext);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        recyclerView.setAdapter(listAdapter);
        view.addView(recyclerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    // The strip's adapter: one CarouselItemView per PhotoKey.
    public static final class ItemsAdapter extends RecyclerAdapter {
        private List<PhotoKey> shown = new ArrayList<>();

        public void submitList(List list) {
            // Copied, so later changes to the caller's list do not reach the adapter until the
            // next submit; the whole strip is then rebound.
            shown = new ArrayList<>(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CarouselItemView view = new CarouselItemView(parent.getContext(), null);
            // Width and height take the same dimension, so each item is square.
            int size = parent.getResources().getDimensionPixelSize(2131165284);
            view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            PhotoKey key = shown.get(position);
            View view = holder.itemView;
            // A recycled view keeps its presenter in its tag; only a fresh view builds one from
            // its component.
            CarouselItemHolder item = (CarouselItemHolder) view.getTag();
            if (item == null) {
                item = ((ViewComponentImpl) new ComponentDelegate(view).generatedComponent()).createCarouselItemPresenter();
                view.setTag(item);
            }
            // Records the key the presenter now shows, replacing the one from the view's previous
            // position.
            item.pendingBitmap = Optional.of(key);
            // the shown item is marked, the others are dimmed
            view.setSelected(key.isMotionPhoto);
            view.setAlpha(key.isMotionPhoto ? 1f : 0.6f);
            item.fixupProvider.request().h(MediaUri.fromMedia(key.photo)).o(item.photoImage);
        }
    }
}
