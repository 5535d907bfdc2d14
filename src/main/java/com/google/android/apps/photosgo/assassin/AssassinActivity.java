package com.google.android.apps.photosgo.assassin;

import android.os.Bundle;

import unnamed.ComponentManager2;
import unnamed.InjectableActivity;
import unnamed.R;
import unnamed.UpdateActionProvider;

// Screen started when this version may no longer run (the remote force-kill / force-update
// command): it says so, and its button sends the user to the store page to update.
public final class AssassinActivity extends InjectableActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.assassin_activity);
        findViewById(R.id.assassin_update_button).setOnClickListener(
                v -> ((UpdateActionProvider) generatedComponent()).getUpdateAction().openStore());
    }

    @Override
    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }
}
