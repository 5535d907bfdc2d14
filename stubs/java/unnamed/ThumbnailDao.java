// Stand-in for an obfuscated database access object: bC reads its value, J writes a row.
package unnamed;

public interface ThumbnailDao {
    Object bC();

    ListenableFuture J(Object row);
}
