// Stand-in for the image loader's ModelLoaderFactory: builds the loader for one model and data class pair from the registry.
package unnamed;

public interface LoaderFactory {
    Object build(Object registry);
}
