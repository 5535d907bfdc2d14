package unnamed;

// The OpenGL ES version that the app's shaders are written for (the GLES20 API).
public final class GlEnvironment {
    public static final int apiLevel = 2;

    private GlEnvironment() {
    }
}
