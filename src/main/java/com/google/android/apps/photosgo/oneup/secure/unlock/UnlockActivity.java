package com.google.android.apps.photosgo.oneup.secure.unlock;

import android.app.KeyguardManager;
import android.os.Bundle;

import unnamed.InjectableUnlockActivity;

// Screen shown over the lock screen that asks the user to unlock the device, then finishes so the
// caller can go on.
public final class UnlockActivity extends InjectableUnlockActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyguardManager keyguard = getSystemService(KeyguardManager.class);
        if (keyguard == null || !keyguard.isKeyguardLocked()) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        keyguard.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onDismissCancelled() {
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onDismissError() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
