package unnamed;

import j$.util.Optional;

import java.util.function.Supplier;

// The one-up pager's host: the page selection, the state to restore, where page metadata
// comes from, and the updater told about the current page.
public final class PageHost {
    public final PageSelection selection;
    public final Supplier<Optional> metadataSource;
    public final Optional tracer;
    public Optional pendingState = Optional.empty();
    public Object stateUpdater;
    private final Runnable rebind;

    public PageHost(PageSelection selection, Supplier<Optional> metadataSource, Optional tracer, Runnable rebind) {
        this.selection = selection;
        this.metadataSource = metadataSource;
        this.tracer = tracer;
        this.rebind = rebind;
    }

    // The media of the current page.
    public Optional currentMedia() {
        Optional selected = this.selection.getSelected();
        return selected.isPresent() ? Optional.of(((PageEntry) selected.get()).media) : Optional.empty();
    }

    // Binds the pages again, e.g. after the state updater changed.
    public void refresh() {
        this.rebind.run();
    }
}
