// Stand-in for the GL utility library's texture: one GL texture name bound to a target, released once.
package unnamed;

import android.opengl.GLES20;

public abstract class GlTexture {
    public final TextureTarget target;
    protected int id;

    protected GlTexture(TextureTarget target) {
        this.target = target;
    }

    // Makes the GL texture name, with clamped edges and the given filtering; needs a current GL context.
    protected final int generate(int filter) {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        GLES20.glBindTexture(target.glTarget, ids[0]);
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_MIN_FILTER, filter);
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_MAG_FILTER, filter);
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(target.glTarget, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return ids[0];
    }

    public abstract int getId();

    public void bind() {
        GLES20.glBindTexture(target.glTarget, getId());
    }

    public void release() {
        if (id != 0) {
            GLES20.glDeleteTextures(1, new int[] {id}, 0);
            id = 0;
        }
    }
}
