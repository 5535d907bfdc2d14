/*
 * Exposes the PhotoGridController owned by the implementing component.
 */
package unnamed;

public interface PhotoGridProvider {
    PhotoGridController getPhotoGrid();
}
