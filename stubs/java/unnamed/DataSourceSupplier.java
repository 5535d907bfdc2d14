// Stand-in for the framework's data-source supplier under its obfuscated name: starts loading the data and hands back its pipeline.
package unnamed;

public interface DataSourceSupplier {
    AsyncResult a();
}
