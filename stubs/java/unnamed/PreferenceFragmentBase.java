// Stand-in for androidx PreferenceFragmentCompat: a fragment that lists the preferences of its PreferenceScreen.
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.preference.PreferenceScreen;

public abstract class PreferenceFragmentBase extends Fragment {
    public RecyclerView c;      // the list
    public boolean d;           // a screen is set
    public int ag = R.layout.preference_list_fragment;  // layout of the fragment's view (androidx default)
    public final Handler ah = new Handler(Looper.getMainLooper());
    public final Runnable ai = this::n;
    public final PreferenceDividerDecoration a = new PreferenceDividerDecoration(this);  // divider decoration of the list
    public PreferenceManager b;                        // preference manager
    private PreferenceScreen screen;
    public boolean af;                   // the list was bound once the view was made
    public final FragmentStateRegistry aj = new FragmentStateRegistry();  // saved state of the fragment's parts

    // Builds the preferences (onCreatePreferences).
    public abstract void aC();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = new PreferenceManager(requireContext());
        aC();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c = new RecyclerView(inflater.getContext());
        c.setLayoutManager(new LinearLayoutManager());
        ah.post(ai);
        return c;
    }

    // The inflater of the fragment's host, before the fragment's own context wraps it.
    public LayoutInflater aq() {
        return LayoutInflater.from(requireContext());
    }

    public PreferenceScreen m() {
        return screen;
    }

    public void dD(PreferenceScreen screen) {
        if (screen != this.screen) {
            this.screen = screen;
            d = true;
            if (c != null) {
                ah.post(ai);
            }
        }
    }

    // Shows the screen's visible preferences in the list.
    public void n() {
        if (c == null || screen == null) {
            return;
        }
        c.setAdapter(new PreferenceGroupAdapter(screen));
    }
}
