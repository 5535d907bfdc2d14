package unnamed;

import android.content.Context;

// A fragment-scoped model that attaches to its host (activity or context) once the one-up's data
// is first delivered.
public interface FragmentModel {
    void bind(Context context);
}
