package unnamed;

// The view component of the photo grid's header view: gives the view's peer.
public interface HeaderViewComponent {
    HeaderViewPeer w();
}
