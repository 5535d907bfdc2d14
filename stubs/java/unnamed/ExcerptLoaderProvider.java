// Stand-in for a Hilt entry point: the excerpt loader.
package unnamed;

public interface ExcerptLoaderProvider {
    Object excerptLoader();
}
