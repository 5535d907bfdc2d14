/*
 * Holds four providers for building a one-up page's button controller; the constructor's fifth
 * argument is accepted but not stored.
 */
package unnamed;

// The providers that a one-up page's button controller is built from.
public final class OneUpButtonControllerFactory {
    public final Object imageSourceProvider;
    public final Object loaderProvider;
    public final Object contextProvider;
    public final Object decoderPoolProvider;

    public OneUpButtonControllerFactory(Object imageSourceProvider, Object loaderProvider,
            Object contextProvider, Object decoderPoolProvider, Object unused) {
        this.imageSourceProvider = imageSourceProvider;
        this.loaderProvider = loaderProvider;
        this.contextProvider = contextProvider;
        this.decoderPoolProvider = decoderPoolProvider;
    }
}
