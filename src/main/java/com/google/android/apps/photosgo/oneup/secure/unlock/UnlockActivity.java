/*
 * Asks the system to dismiss the keyguard. Once the device is unlocked, or already was, it starts
 * the intent in EXTRA_INTENT and finishes with RESULT_OK. A cancelled or failed dismissal finishes
 * with RESULT_CANCELED, so every path ends in finish.
 */
package com.google.android.apps.photosgo.oneup.secure.unlock;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import unnamed.InjectableUnlockActivity;

// Screen shown over the lock screen that asks the user to unlock the device, then goes on to the
// intent it carries (EXTRA_INTENT) and finishes.
public final class UnlockActivity extends InjectableUnlockActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyguardManager keyguard = getSystemService(KeyguardManager.class);
        // With no keyguard service or an unlocked device there is nothing to dismiss, so it goes
        // straight on.
        if (keyguard == null || !keyguard.isKeyguardLocked()) {
            unlocked();
            return;
        }
        keyguard.requestDismissKeyguard(this, new KeyguardManager.KeyguardDismissCallback() {
            @Override
            public void onDismissSucceeded() {
                unlocked();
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

    private void unlocked() {
        // A missing extra still reports RESULT_OK; the caller then only learns that the device is
        // unlocked.
        Intent next = getIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        if (next != null) {
            startActivity(next);
        }
        setResult(RESULT_OK);
        finish();
    }
}
