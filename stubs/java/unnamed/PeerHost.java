// Stand-in for the framework's peered dialog fragment: it has a peer and a locale (implementers override one peer getter).
package unnamed;

import java.util.Locale;

// The peer getters come from BindableView, which the same fragments implement.
public interface PeerHost extends BindableView {
    Locale getLocale();
}
