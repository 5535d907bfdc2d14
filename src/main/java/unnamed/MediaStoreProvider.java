package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// The content provider authorities the app asks for external editor data, in order.
public final class MediaStoreProvider {
    private final List<String> authorities;

    public MediaStoreProvider(Collection<String> authorities) {
        this.authorities = Collections.unmodifiableList(new ArrayList<>(authorities));
    }

    // authorities()
    public List<String> a() {
        return authorities;
    }
}
