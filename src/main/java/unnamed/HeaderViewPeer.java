package unnamed;

// HeaderViewPeer: the photo grid header view's peer; the code only declares, stores and hands out this type
// (HeaderView.n_()); no caller uses a member.
public final class HeaderViewPeer {
}
