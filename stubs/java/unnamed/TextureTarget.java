// Stand-in for the GL utility library's texture target: the GL binding point of a texture.
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public enum TextureTarget {
    TEXTURE_2D(GLES20.GL_TEXTURE_2D),
    TEXTURE_EXTERNAL_OES(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

    public final int glTarget;

    TextureTarget(int glTarget) {
        this.glTarget = glTarget;
    }
}
