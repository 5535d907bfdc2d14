/*
 * Creates GL textures with TEXTURE_EXTERNAL_OES: mode 0 gives DefaultGlTexture, and any other mode
 * gives AlternateGlTexture.
 */
package unnamed;

public final class ExternalTextureProvider implements TextureFactory {
    private final int mode;

    public ExternalTextureProvider(int i) {
        this.mode = i;
    }

    @Override
    public final GlTexture createTexture() {
        if (this.mode != 0) {
            return new AlternateGlTexture(TextureTarget.TEXTURE_EXTERNAL_OES);
        }
        return new DefaultGlTexture(TextureTarget.TEXTURE_EXTERNAL_OES);
    }
}
