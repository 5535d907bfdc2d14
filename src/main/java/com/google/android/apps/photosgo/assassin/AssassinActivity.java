package com.google.android.apps.photosgo.assassin;

import android.os.Bundle;

import unnamed.InjectableActivity;
import unnamed.UpdateAction;
import unnamed.UpdateActionProvider;

// Screen started when this version may no longer run: sends the user to the store page to update
// and finishes.
public final class AssassinActivity extends InjectableActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UpdateAction action = ((UpdateActionProvider) generatedComponent()).getUpdateAction();
        action.openStore();
    }
}
