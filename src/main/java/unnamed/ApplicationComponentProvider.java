/*
 * Hands out one of several objects, chosen by the index given at construction: a() switches on it
 * and builds an account data store (0 and 2), a TaskFactory (1), an ItemSet.n result (3), an
 * EventCoordinator (4), an AsyncContentResolver (5) or, for any other index, a MediaFileService.
 * Each branch gathers its inputs by calling a() on providers held by this.component, by the
 * application component, and by the app component that the application component itself holds.
 * TaskFactory reads the two public component fields back, so one provider instance ties both to a
 * single pair of graphs.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

final class ApplicationComponentProvider implements ExecutorScope {

    public final AppComponent component;
    public final ApplicationComponent applicationComponent;
    /**
     * Picks the branch of a(); it is final, so a given instance always builds the same kind of
     * object.
     */
    private final int index;

    public ApplicationComponentProvider(AppComponent value, ApplicationComponent value2, int i) {
        this.component = value;
        this.applicationComponent = value2;
        this.index = i;
    }

    @Override
    public Object a() {
        switch (index) {
            case 0: {
                ApplicationComponent owner = this.applicationComponent;
                // Inputs come from two graphs: the flag-store factory, the account key and the
                // files source come from the application component (the source through its own
                // components field), while the store builder, flag client, executor, registry and
                // SQL helper come from this.component.
                AccountFlagStoreFactory taskFactory = (AccountFlagStoreFactory)owner.d.a();
                AppComponent app = this.component;
                AccountStoreFactory builder = (AccountStoreFactory)app.aE.a();
                AppComponent ownerComponent = owner.components;
                ExecutorScope sourceProvider = ownerComponent.aI;
                AccountId key = owner.b();
                FlagMap defaults = EmptyFlagMap.b;
                AccountFilesSource source = (AccountFilesSource)sourceProvider.a();
                AccountId key2 = owner.b();
                Executor2 unusedExecutor = (Executor2)ownerComponent.I.a();
                // key and key2 both come from owner.b(); the data source is bound to key2, while
                // the flag reader and store opener below use key.
                AccountDataSource wrapper = new AccountDataSource(source, key2);

                FlagClient handler = (FlagClient)app.bL.a();
                ExecutorScope executorProvider = app.aQ;
                ItemSet emptySet = ItemSet.a;
                Executor executor = (Executor)executorProvider.a();
                AccountStoreRegistry store = (AccountStoreRegistry)app.bM.a();
                SqlHelper sqlHelper = app.createSqlHelper();
                // getClass() throws NullPointerException on a null receiver, so each of these
                // lines stops the build before builder.m if a provider yielded null.
                taskFactory.getClass();
                builder.getClass();
                handler.getClass();
                emptySet.getClass();
                executor.getClass();
                store.getClass();

                // Case 2 builds the same shape but uses AccountDataKind.USER, the ag executor, UiStateMigrations.a and
                // different integer tags. Compare the two cases whenever either one changes.
                return builder.m(AccountDataKind.UI_USER,
                        new bid(wrapper, 18),
                        executor, defaults, UserDataMigrations.a,
                        new KeyedHolder((Object) taskFactory, 8, (char[][]) null),
                        new AccountFlagReader(handler, key, 5, null),
                        new AccountStoreOpener(store, key, sqlHelper, 3), emptySet);
            }
            case 1:
                // The factory keeps this provider and reads its component fields on every
                // a(String) call, so it follows whichever graphs this instance was built with.
                return new TaskFactory(this);
            case 2: {
                AppComponent app = this.component;
                AccountStoreFactory builder = (AccountStoreFactory)app.aE.a();
                Executor2 backgroundExecutor = (Executor2)app.ag.a();
                ApplicationComponent owner = this.applicationComponent;
                AccountId key = owner.b();
                AccountFlagStoreFactory taskFactory = (AccountFlagStoreFactory)owner.d.a();

                AppComponent ownerComponent = owner.components;
                AccountFilesSource source = (AccountFilesSource)ownerComponent.aI.a();
                ExecutorScope executorProvider = ownerComponent.ag;
                AccountId key2 = owner.b();
                Executor2 unusedExecutor = (Executor2)executorProvider.a();
                AccountDataSource wrapper = new AccountDataSource(source, key2);

                FlagClient handler = (FlagClient)app.bL.a();
                ExecutorScope storeProvider = app.bM;
                FlagMap defaults = EmptyFlagMap.b;
                ItemSet emptySet = ItemSet.a;
                AccountStoreRegistry store = (AccountStoreRegistry)storeProvider.a();
                SqlHelper sqlHelper = app.createSqlHelper();
                // Same null guards as case 0, here also covering the ag executor.
                builder.getClass();
                backgroundExecutor.getClass();
                taskFactory.getClass();
                handler.getClass();
                emptySet.getClass();
                store.getClass();

                return builder.m(AccountDataKind.USER, new bid(wrapper, 19),
                        backgroundExecutor, defaults,
                        UiStateMigrations.a, new KeyedHolder((Object) taskFactory, 9, (char[][]) null),
                        new AccountFlagReader(handler, key, 7, null),
                        new AccountStoreOpener(store, key, sqlHelper, 4), emptySet);
            }
            case 3: {
                ItemSet items;

                // The check and the bs provider both belong to the application component's own app
                // component, not to this.component.
                AppComponent ownerComponent = this.applicationComponent.components;
                // When bT() is false, the result comes from the shared ItemSet.a instead of a one-item
                // SingletonImmutableSet.
                if (ownerComponent.bT()) {
                    items = new SingletonImmutableSet((AppComponents)ownerComponent.bs.a());
                } else {
                    items = ItemSet.a;
                }

                items.getClass();
                return ItemSet.n(items);
            }
            case 4: {
                AppComponent app = this.component;
                AppTraceRecorder traceRecorder = (AppTraceRecorder)app.C.a();
                // Reads the accountId field directly, where cases 0 and 2 call b(); the null test
                // below works on this raw field.
                AccountId key = this.applicationComponent.accountId;

                Set set;
                // A null key gives an empty set. Otherwise the set holds exactly one AccountTraceTag built
                // from that key.
                if (key == null) {
                    set = Collections.EMPTY_SET;
                } else {
                    TraceTagBuilder builder = AccountTraceTag.b();
                    AccountTags.a(builder, key);
                    set = Collections.singleton(((AccountTraceTag) builder).f());
                }

                ExecutorScope listenerProvider = app.cr;
                set.getClass();
                // ItemSet.n receives either Collections.EMPTY_SET or the one-tag singleton,
                // depending on which branch above ran.
                ItemSet items = ItemSet.n(set);

                // listenerProvider is handed over as the provider itself, without calling a(), so
                // the coordinator decides when it is resolved.
                return new EventCoordinator(traceRecorder, listenerProvider, items);
            }
            case 5: {
                AppComponent app = this.component;
                AsyncContentResolver resolver = app.cZ();
                Context context = (Context)app.b.a();
                ContextHolder contextHolder = (ContextHolder)app.bd.a();
                Executor2 backgroundExecutor = (Executor2)app.ag.a();
                fne formatter = (fne)app.k.a();
                EventCoordinator eventCoordinator = (EventCoordinator)this.applicationComponent.h.a();
                Executor executor = (Executor)app.aQ.a();

                // The returned resolver is built around the resolver from cZ() and the ag
                // background executor.
                return new AsyncContentResolver((Object) resolver, (Object) backgroundExecutor, (short[]) null);
            }
            default: {
                // Reached for every index other than 0 to 5. The service gets owner.i's resolver,
                // a locator over the content resolver, a resolver and the media volumes, and an
                // executor from this.component.
                ApplicationComponent owner = this.applicationComponent;
                AsyncContentResolver resolver = (AsyncContentResolver)owner.i.a();
                AppComponent ownerComponent = owner.components;
                ContentResolver contentResolver = ownerComponent.u();
                // owner.i.a() is called a second time; the service and the locator share one
                // resolver only if that provider returns the same object on each call.
                AsyncContentResolver resolver1 = (AsyncContentResolver)owner.i.a();
                MediaVolumes volumes = (MediaVolumes)ownerComponent.fi.a();

                MediaFileLocator fileLocator = new MediaFileLocator(contentResolver, resolver1, volumes);
                ListeningScheduledExecutorService executor2 = (ListeningScheduledExecutorService)this.component.I.a();
                return new MediaFileService(resolver, fileLocator, executor2);
            }
        }
    }

}
