package com.google.android.apps.photosgo.settings;

import android.os.Bundle;

import unnamed.InjectableSettingsActivity;
import unnamed.SettingsFragment;

// The settings screen: holds the settings fragment.
public final class SettingsActivity extends InjectableSettingsActivity {
    private static final String SETTINGS_TAG = "settings_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a restored activity gets its fragment back from the saved state
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new SettingsFragment(), SETTINGS_TAG)
                    .commitNow();
        }
    }
}
