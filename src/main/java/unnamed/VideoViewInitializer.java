/*
 * Lets a generated component initialize OneUpVideoView3 through initialize2, which injectOnce
 * calls once.
 */
package unnamed;

public interface VideoViewInitializer {
    void initialize2();
}
