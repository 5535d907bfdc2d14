package unnamed;

import j$.util.Optional;

// Hears the one-up pager's current media and its page state when either changes.
public interface PageStateListener {
    void onChanged(Optional media, Optional state);
}
