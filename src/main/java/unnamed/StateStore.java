package unnamed;

import android.os.Bundle;

// The saved state a component builder is bound to (ComponentHolder.stateHolder).
public final class StateStore {
    public final Bundle state;

    public StateStore(Bundle state) {
        this.state = state;
    }
}
