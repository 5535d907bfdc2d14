/*
 * Single-method interface for objects that hand out a TrashPhotoUtils instance.
 */
package unnamed;

public interface PhotoUtilsProvider {
    TrashPhotoUtils getPhotoUtils();
}
