/*
 * Click listener whose selector picks one of three actions. The constructors store their two
 * arguments in owner and target in differing order, so each case casts them back to match. Case 0
 * builds a feedback request, transforms it and chains an account sync step, logging any failure.
 * Case 1 works on the group and adapter given to the third constructor. Any other selector logs an
 * event and starts a view intent for a fixed app-details page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import java.util.concurrent.Executor;

public final class PreferenceClickListener implements OnPreferenceClickListener {
    private final int selector;
    public final Object owner;
    public final Object target;

    public PreferenceClickListener(BackupSettingsModel peer, Context context, int selector) {
        super();
        this.selector = selector;
        this.owner = peer;
        this.target = context;
    }

    /**
     * The order is swapped against the first constructor: the peer goes to target and the request
     * to owner, which case 0 relies on.
     */
    public PreferenceClickListener(BackupSettingsModel peer, FeedbackRequest request, int selector) {
        super();
        this.selector = selector;
        this.target = peer;
        this.owner = request;
    }

    public PreferenceClickListener(PreferenceGroupAdapter adapter, PreferenceGroup group, int selector) {
        super();
        this.selector = selector;
        this.owner = adapter;
        this.target = group;
    }

    @Override
    public final void a(Preference preference) {
        switch (this.selector) {
            case 0: {
                ContextHolder feedbackHolder = ((BackupSettingsModel) this.target).settingsListener;
                FlagStore flagStore = (FlagStore) ((ExecutorScope) feedbackHolder.first).a();
                Object builder = flagStore.context;
                Object request = this.owner;
                FeedbackRequest feedbackRequest = (FeedbackRequest) request;
                OptionalValue syncTime = (OptionalValue) feedbackHolder.third;
                // The built future is wrapped and transformed on flagStore.config, then chained on
                // the store's secondary executor; only a failure of the final future is logged.
                FutureWrapper future = FutureWrapper.wrap(((FeedbackBuilder) builder).build(syncTime, feedbackRequest, (FeedbackOptions) feedbackHolder.second))
                        .transform(new FeedbackTransform(flagStore, request, 9, null), (Executor) flagStore.config);
                Object store = flagStore.store;
                SyncLogging.logFailure(206, future.transformAsync(new AccountSyncer(store, 19), (Executor) ((AsyncContentResolver) store).secondary),
                        "Failed to execute feedback request in Play Services");
                break;
            }
            case 1: {
                ((PreferenceGroup) this.target).V(Integer.MAX_VALUE);
                ((PreferenceGroupAdapter) this.owner).u();
                break;
            }
            // Reached for any selector other than 0 and 1, so it expects the first constructor,
            // with the peer in owner and the Context in target.
            default: {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.apps.photos"));
                intent.setPackage("com.android.vending");
                // NEW_TASK lets the start work even when target is not an activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BackupSettingsModel settingsPeer = (BackupSettingsModel) this.owner;
                // detailPreference stays null until SettingsFragment.onViewCreated sets it, so
                // clicks before then skip the log.
                if (settingsPeer.detailPreference != null) {
                    settingsPeer.cloudAccountSettings.log(EventFactory.create(), settingsPeer.detailPreference);
                }

                ((Context) this.target).startActivity(intent);
                break;
            }
        }
    }
}
