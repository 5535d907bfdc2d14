// Stand-in for androidx PreferenceGroupAdapter: one row per visible preference of a group (title over summary, a switch's state); u() rebuilds the rows.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds every row itself as a title, a summary and a non-clickable switch, rather than inflating
 * each preference's own layout and letting the preference bind it, as androidx does.
 */
public class PreferenceGroupAdapter extends RecyclerAdapter {
    private final PreferenceGroup group;
    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroupAdapter(PreferenceGroup group) {
        this.group = group;
        u();
    }

    // onPreferenceHierarchyChange: the group changed (more children shown, items added or removed).
    public void u() {
        preferences.clear();
        preferences.addAll(group.getVisiblePreferences());
        for (Preference preference : preferences) {
            // Any change to one preference redraws the whole list here; androidx updates only that
            // preference's row.
            preference.setOnPreferenceChangeInternalListener(this::notifyDataSetChanged);
        }
        notifyDataSetChanged();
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
        Switch toggle = new Switch(context);
        toggle.setClickable(false);
        toggle.setFocusable(false);
        row.addView(toggle);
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
        Switch toggle = (Switch) row.getChildAt(2);
        toggle.setVisibility(preference instanceof SwitchPreference ? View.VISIBLE : View.GONE);
        if (preference instanceof SwitchPreference) {
            toggle.setChecked(((SwitchPreference) preference).isChecked());
        }
        // A tap on the row is a tap on the preference; the row then shows its new state.
        row.setOnClickListener(v -> {
            preference.performClick();
            notifyDataSetChanged();
        });
    }
}
