// Stand-in for androidx SavedStateRegistry.SavedStateProvider: gives the state to save as a Bundle.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
