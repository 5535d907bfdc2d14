// Stand-in for the flag library's client: refreshes a named configuration, giving a future.
package unnamed;

public interface ConfigClient {

    ListenableFuture refresh(String configName);

    // Obfuscated name of refresh.
    default ListenableFuture g(String configName) {
        return refresh(configName);
    }
}
