package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import com.google.android.apps.photosgo.oneup.OneUpPagerView;
import j$.util.Optional;
import java.util.function.Supplier;

// Presenter of the one-up pager view and host of its pages: a horizontal list of pages bound by
// OneUpMediaViewPeer, the current-page selection, and the listener told about the current page.
public final class OneUpPagerPresenter {
    public final OneUpPagerView view;
    public final HostContext context;
    public final PageSelection selection;
    public final Optional tracer;
    // Where the current page's metadata state comes from; none until a details panel sets one.
    public Supplier<Optional> metadataSource = () -> Optional.empty();
    // The page state handed to the state updater with the current media.
    public Optional pendingState = Optional.empty();
    public Object stateUpdater;
    private final RecyclerView pager;
    private final DiffResult adapter;

    public OneUpPagerPresenter(OneUpPagerView view, HostContext context, Optional tracer) {
        this.view = view;
        this.context = context;
        this.tracer = tracer;
        DiffBuilder builder = new DiffBuilder();
        builder.setStableIdFunction(new OneUpMediaViewPeer(context));
        this.adapter = builder.build();
        this.selection = new PageSelection(adapter);
        this.pager = new RecyclerView(context);
        pager.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        pager.setAdapter(adapter);
        view.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // A swipe that comes to rest selects the page that fills most of the pager.
        pager.as(new ScrollCallback() {
            @Override
            public void onScrollStateChanged(int state) {
                int width = pager.getWidth();
                if (state == 0 && width > 0 && !selection.entries.isEmpty()) {
                    int index = Math.round(pager.computeHorizontalScrollOffset() / (float) width);
                    selection.select(Math.max(0, Math.min(index, selection.entries.size() - 1)), false);
                }
            }
        });
        selection.addListener((index, smooth) -> {
            if (smooth) {
                pager.Z(index);
            } else {
                pager.scrollToPosition(index);
            }
            notifyStateUpdater();
        });
    }

    // The media of the current page; the unlock page has none.
    public Optional currentMedia() {
        Optional selected = selection.getSelected();
        if (!selected.isPresent()) {
            return Optional.empty();
        }
        Optional paired = PairedMediaItem.fromItem((OneUpPage) selected.get());
        return paired.isPresent() ? Optional.of(((PairedMediaItem) paired.get()).primary) : Optional.empty();
    }

    // The slideshow: every few seconds the next page, up to the last; a touch on the pager ends it.
    private final Runnable slideshow = this::showNextSlide;

    private void showNextSlide() {
        if (selection.currentIndex + 1 < selection.entries.size()) {
            selection.select(selection.currentIndex + 1, true);
            startSlideshow();
        }
    }

    public void startSlideshow() {
        view.postDelayed(slideshow, 3000);
    }

    public void stopSlideshow() {
        view.removeCallbacks(slideshow);
    }

    // Binds the pages again, e.g. after the state updater changed, and tells it the current page.
    public void refresh() {
        adapter.notifyDataSetChanged();
        notifyStateUpdater();
    }

    private void notifyStateUpdater() {
        if (stateUpdater instanceof PageStateListener) {
            ((PageStateListener) stateUpdater).onChanged(currentMedia(), pendingState);
        }
    }
}
