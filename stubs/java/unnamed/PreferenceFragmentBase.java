// Stand-in for androidx PreferenceFragmentCompat: a fragment that lists the preferences of its PreferenceScreen.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;
import java.util.List;

public abstract class PreferenceFragmentBase extends Fragment {
    public RecyclerView c;      // the list
    public boolean d;           // a screen is set
    public int ag;              // layout of the fragment's view
    public final Handler ah = new Handler(Looper.getMainLooper());
    public final Runnable ai = this::n;
    private PreferenceScreen screen;

    // Builds the preferences (onCreatePreferences).
    public abstract void aC();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aC();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        c = new RecyclerView(inflater.getContext());
        c.setLayoutManager(new LinearLayoutManager());
        ah.post(ai);
        return c;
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
        c.setAdapter(new PreferenceAdapter(screen.getVisiblePreferences()));
    }

    // One row per preference: its title over its summary.
    private static final class PreferenceAdapter extends RecyclerAdapter {
        private final List<Preference> preferences;

        PreferenceAdapter(List<Preference> preferences) {
            this.preferences = preferences;
        }

        @Override
        public int getItemCount() {
            return preferences.size();
        }

        @Override
        public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.addView(new TextView(context));
            row.addView(new TextView(context));
            return new RecyclerViewHolder(row);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolder holder, int position) {
            Preference preference = preferences.get(position);
            ViewGroup row = (ViewGroup) holder.itemView;
            ((TextView) row.getChildAt(0)).setText(preference.getTitle());
            TextView summary = (TextView) row.getChildAt(1);
            summary.setText(preference.getSummary());
            summary.setVisibility(preference.getSummary() == null ? View.GONE : View.VISIBLE);
        }
    }
}
