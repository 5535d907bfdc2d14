// Stand-in for the GL utility library's deferred texture: made on first use on the GL thread, linear filtering.
package unnamed;

import android.opengl.GLES20;

public class AlternateGlTexture extends GlTexture {
    public AlternateGlTexture(TextureTarget target) {
        super(target);
    }

    @Override
    public synchronized int getId() {
        if (id == 0) {
            id = generate(GLES20.GL_LINEAR);
        }
        return id;
    }
}
