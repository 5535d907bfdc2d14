// Stand-in for the framework's factory of account flag stores, one per package.
package unnamed;

public interface AccountFlagStoreFactory {
    AccountFlagStore a(String packageName);
}
