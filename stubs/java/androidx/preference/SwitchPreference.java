// Stand-in for androidx SwitchPreference: an on/off preference kept under its key; a tap flips it if the change listener allows.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreference extends Preference {
    private boolean checked;

    public SwitchPreference(Context context) {
        super(context);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        // The stored value is read on every call here, while androidx returns a field that is
        // loaded once from storage.
        return getKey() == null ? checked : getSharedPreferences().getBoolean(getKey(), checked);
    }

    public void setChecked(boolean checked) {
        boolean changed = isChecked() != checked;
        this.checked = checked;
        if (getKey() != null) {
            getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
        }
        if (changed) {
            notifyChanged();
        }
    }

    @Override
    protected void onClick() {
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }
}
