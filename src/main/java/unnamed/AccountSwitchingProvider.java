package unnamed;

import android.content.Context;

// The account graph's switch: builds the account-scoped binding selected by its id on each get()
// (the account graph memoizes the ones it keeps).
final class AccountSwitchingProvider implements ExecutorScope {
    private final AppComponent components;
    private final ApplicationComponent account;
    private final int id;

    AccountSwitchingProvider(AppComponent components, ApplicationComponent account, int id) {
        this.components = components;
        this.account = account;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
            case 2:
                // The account's sync stores (requests, results): files under the app's storage.
                return new FlagStore((Context) components.contextProvider.get(), components.contentResolver(),
                        (ListeningScheduledExecutorService) components.blockingExecutorProvider.get(),
                        new SqlHelper((Object) components.applicationContext(), (byte[]) null));
            case 1:
                // The account the session works for.
                return account.getAccountId();
            case 3:
                // Wipes a removed account's directories, through the async resolver over the context.
                return new AccountSyncHandler((AsyncContentResolver) account.uploadProvider.get());
            case 4:
                // The device library is the one account, so its interaction log is the app's.
                return components.eventCoordinator.get();
            case 5:
                // The file copier's resolver: the async form over the app's context (its
                // resolveContentResolver reads the context), on the background executor.
                return new AsyncContentResolver(components.backgroundExecutorProvider.get(), components.contextProvider.get());
            case 6:
                return account.createFileCopier();
            default:
                throw new IllegalArgumentException("Unknown account binding " + id);
        }
    }
}
