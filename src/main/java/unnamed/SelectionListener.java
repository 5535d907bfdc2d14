package unnamed;

// Told to redraw itself when the selection of the photo grid changes.
public interface SelectionListener {
    void refresh();
}
