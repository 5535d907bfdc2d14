package com.google.android.apps.photosgo.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

// A switch preference whose summary carries a link (the face-grouping consent switch): its checked
// state is kept in the shared preferences under its key.
public class LinkableSwitchPreference extends Preference {
    private boolean checked;

    public LinkableSwitchPreference(Context context) {
        super(context);
    }

    public LinkableSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return getKey() == null ? checked : getSharedPreferences().getBoolean(getKey(), checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (getKey() != null) {
            getSharedPreferences().edit().putBoolean(getKey(), checked).apply();
        }
    }
}
