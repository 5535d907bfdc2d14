/*
 * Single-method interface through which a caller obtains a PhotoGridTile.
 */
package unnamed;

public interface TileProvider {
    PhotoGridTile getTile();
}
