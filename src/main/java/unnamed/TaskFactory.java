/*
 * Builds account flag stores for the account of the owning ApplicationComponentProvider's
 * application component, pulling the key, store registry, package reader and executor from its two
 * components on each call.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Each a(String) call builds a fresh AccountFlagStore, and nothing is cached. s is passed through unchanged as
 * the last argument.
 */
final class TaskFactory implements AccountFlagStoreFactory {

    final ApplicationComponentProvider owner;

    public TaskFactory(ApplicationComponentProvider owner) {
        this.owner = owner;
    }

    @Override
    public AccountFlagStore a(String s) {

        ApplicationComponentProvider owner = this.owner;
        AppComponent component = owner.component;

        ExecutorScope bM = component.bM;
        ApplicationComponent applicationComponent = owner.applicationComponent;

        // The same b() key lookup that ApplicationComponentProvider cases 0 and 2 use.
        AccountId guh = applicationComponent.b();
        AccountStoreRegistry stores = (AccountStoreRegistry)bM.a();
        SqlHelper sqlHelper = component.createSqlHelper();
        FlagPackageReader flagStore = (FlagPackageReader)component.jR.a();
        Executor executor = (Executor)component.p.a();
        AppComponent.createPrimesFlagMap();

        // applicationComponent.c is passed as a field value, not resolved through a provider.
        return new AccountFlagStore(guh, stores, sqlHelper, flagStore,
                applicationComponent.c, executor, s);
    }
}
