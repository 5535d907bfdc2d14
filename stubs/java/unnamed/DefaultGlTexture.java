// Stand-in for the GL utility library's plain texture: made at once, linear filtering.
package unnamed;

import android.opengl.GLES20;

public class DefaultGlTexture extends GlTexture {
    public DefaultGlTexture(TextureTarget target) {
        super(target);
        id = generate(GLES20.GL_LINEAR);
    }

    @Override
    public int getId() {
        return id;
    }
}
