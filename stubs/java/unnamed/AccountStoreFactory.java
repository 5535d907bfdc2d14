// Stand-in for the framework's account data-store factory: m makes the store spec of one kind of account data from its parts.
package unnamed;

import java.util.concurrent.Executor;

public final class AccountStoreFactory {
    public Store m(AccountDataKind kind, bid source, Executor executor, FlagMap defaults, Object migrations, KeyedHolder flags,
            AccountFlagReader flagReader, AccountStoreOpener opener, ItemSet listeners) {
        return new Store(kind, source, executor, defaults, migrations, flags, flagReader, opener, listeners);
    }

    public static final class Store {
        public final AccountDataKind kind;
        public final bid source;
        public final Executor executor;
        public final FlagMap defaults;
        public final Object migrations;
        public final KeyedHolder flags;
        public final AccountFlagReader flagReader;
        public final AccountStoreOpener opener;
        public final ItemSet listeners;

        Store(AccountDataKind kind, bid source, Executor executor, FlagMap defaults, Object migrations, KeyedHolder flags, AccountFlagReader flagReader,
                AccountStoreOpener opener, ItemSet listeners) {
            this.kind = kind;
            this.source = source;
            this.executor = executor;
            this.defaults = defaults;
            this.migrations = migrations;
            this.flags = flags;
            this.flagReader = flagReader;
            this.opener = opener;
            this.listeners = listeners;
        }
    }
}
