package unnamed;

// Scrolls a photo page's carousel to its selected item once the carousel is laid out.
public final class CarouselTask implements Runnable {
    private final AutoEnhanceController2 host;

    public CarouselTask(AutoEnhanceController2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (host.pendingTask == this) {
            host.pendingTask = null;
        }
        if (host.carouselView != null) {
            PageAdapter adapter = host.carouselView.getPeer();
            if (adapter.selectedIndex >= 0) {
                adapter.recyclerView.scrollToPosition(adapter.selectedIndex);
            }
        }
    }
}
