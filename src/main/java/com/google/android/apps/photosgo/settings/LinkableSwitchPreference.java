package com.google.android.apps.photosgo.settings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

// A switch preference whose summary carries a link (the face-grouping consent switch): its checked
// state is kept in the shared preferences under its key.
public class LinkableSwitchPreference extends SwitchPreference {
    public LinkableSwitchPreference(Context context) {
        super(context);
    }

    public LinkableSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
