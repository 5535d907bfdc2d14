package unnamed;

// A selection handler that hands every selection change to its delegate.
public final class DelegatingSelectionHandler extends SelectionHandler {
    public final SelectionDelegate delegate;

    public DelegatingSelectionHandler(SelectionDelegate delegate) {
        this.delegate = delegate;
    }
}
