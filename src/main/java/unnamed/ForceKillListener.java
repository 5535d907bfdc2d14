/*
 * Lifecycle observer that acts only in callback a, where it looks at a command string fixed at
 * construction. The commands "force_kill" and "force_update" both send the user to
 * AssassinActivity and finish the current activity. Any other command, and every other callback,
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.apps.photosgo.assassin.AssassinActivity;

public final class ForceKillListener implements LifecycleObserver {
    private final Activity activity;
    private final String command;

    public ForceKillListener(final Activity activity, final String command) {
        this.activity = activity;
        this.command = command;
    }

    @Override
    public final void a(final LifecycleOwner lifecycleOwner) {
        final String command = this.command;
        // Stays -1 for any string other than the two commands, which lands in the no-op case; a
        // null command throws at hashCode.
        int index = -1;
        // The hash picks a candidate and equals confirms it, since different strings can share a
        // hash code.
        switch (command.hashCode()) {
            case 134513714: {
                if (command.equals("force_kill")) {
                    index = 0;
                    break;
                }
                break;
            }
            case 711171229: {
                if (command.equals("force_update")) {
                    index = 1;
                    break;
                }
                break;
            }
        }
        switch (index) {
            default: {
                break;
            }
            case 0:
            case 1: {
                // Both commands redirect to AssassinActivity unless it is already shown.
                final Activity activity = this.activity;
                // Skipping when the activity already is AssassinActivity keeps it from restarting
                // itself each time this callback runs.
                if (!(activity instanceof AssassinActivity)) {
                    final Intent intent = new Intent(activity, AssassinActivity.class);
                    activity.startActivity(intent);
                    // Finishing removes the current activity from the back stack, so returning
                    // from AssassinActivity does not land back here.
                    activity.finish();
                    break;
                }
                break;
            }
            case -1: {
                break;
            }
        }
    }

    @Override
    public final void b(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void c(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void d(final LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
    }
}
