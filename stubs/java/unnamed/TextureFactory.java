// Stand-in for the GL utility library's texture factory: makes the texture a renderer draws from.
package unnamed;

public interface TextureFactory {
    GlTexture createTexture();
}
