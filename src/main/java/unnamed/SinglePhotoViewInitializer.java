/*
 * Hook that InjectableSinglePhotoView casts its component to and calls once.
 */
package unnamed;

public interface SinglePhotoViewInitializer {
    void initialize();
}
