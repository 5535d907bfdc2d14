// Stand-in for androidx PreferenceGroup: a preference holding others, of which only the first few may be shown until expanded.
package androidx.preference;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup extends Preference {
    private final List<Preference> children = new ArrayList<>();
    private int initialExpandedChildrenCount = Integer.MAX_VALUE;

    public PreferenceGroup(Context context) {
        super(context);
    }

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean addPreference(Preference preference) {
        if (children.contains(preference)) {
            return true;
        }
        preference.parent = this;
        // Adding only links the parent here, while androidx also attaches the preference to the
        // group's manager and reports the hierarchy change.
        return children.add(preference);
    }

    public boolean removePreference(Preference preference) {
        preference.parent = null;
        return children.remove(preference);
    }

    public void removeAll() {
        for (Preference child : children) {
            child.parent = null;
        }
        children.clear();
    }

    // The preference with this key, here or in a group below.
    public Preference findPreference(CharSequence key) {
        for (Preference child : children) {
            // The group's own key is not compared here, while androidx findPreference returns the
            // group itself when its key matches.
            if (key.toString().equals(child.getKey())) {
                return child;
            }
            if (child instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) child).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public int getPreferenceCount() {
        return children.size();
    }

    public Preference getPreference(int index) {
        return children.get(index);
    }

    // The children shown: all of them once expanded, else the first initialExpandedChildrenCount.
    public List<Preference> getVisiblePreferences() {
        return children.subList(0, Math.min(children.size(), initialExpandedChildrenCount));
    }

    public void V(int count) {
        initialExpandedChildrenCount = count;
    }

    @Override
    public void t(Bundle container) {
        super.t(container);
        for (Preference child : children) {
            child.t(container);
        }
    }

    @Override
    public void u(Bundle container) {
        super.u(container);
        for (Preference child : children) {
            child.u(container);
        }
    }
}
