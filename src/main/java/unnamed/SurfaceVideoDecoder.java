/*
 * Copies each decoded video frame onto an encoder's input surface through OpenGL ES 2. The
 * constructor sets up EGL on the encoder surface and makes it current on its own thread. The GL
 * calls in feedSample and close act on whatever context is current on their thread, so they rely
 * on running there. onFrameAvailable only raises a flag under frameLock. feedSample then checks
 * for that flag and a queued time in frameTimes. It draws, stamps and swaps the frame, and passes
 * the time on to the callback's queue and the factory's listener.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

// Moves decoded frames to the encoder's input surface with GL: the upstream decoder renders into
// a SurfaceTexture (getOutputSurface), each frame is drawn onto the encoder surface and stamped
// with the next queued frame time, which then goes to the callback's time queue.
public final class SurfaceVideoDecoder implements VideoDecoder, SurfaceTexture.OnFrameAvailableListener {
    /**
     * The vertex shader passes the quad's corners through and transforms each texture coordinate
     * by the SurfaceTexture matrix.
     */
    private static final String VERTEX = "uniform mat4 uTex; attribute vec4 aPos; attribute vec4 aCoord; varying vec2 vCoord;"
            + " void main() { gl_Position = aPos; vCoord = (uTex * aCoord).xy; }";
    /**
     * The fragment shader samples an external OES texture, the texture type a SurfaceTexture
     * fills.
     */
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float; uniform samplerExternalOES sTex; varying vec2 vCoord;"
            + " void main() { gl_FragColor = texture2D(sTex, vCoord); }";
    /**
     * Four vertices of a full-screen triangle strip, each given as x, y, u, v: (-1, -1) maps to
     * texture (0, 0) and (1, 1) to (1, 1).
     */
    private static final float[] QUAD = {-1f, -1f, 0f, 0f, 1f, -1f, 1f, 0f, -1f, 1f, 0f, 1f, 1f, 1f, 1f, 1f};

    private final SurfaceVideoDecoderFactory factory;
    private final SqlHelper frameTimes;
    private final Object frameLock = new Object();
    private final float[] texMatrix = new float[16];
    private final FloatBuffer quad;
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    private final SurfaceTexture texture;
    private final Surface inputSurface;
    private final int program;
    private boolean frameAvailable;

    public SurfaceVideoDecoder(SurfaceVideoDecoderFactory factory, Surface encoderSurface, SqlHelper frameTimes,
            TrackFormat sourceFormat, TrackFormat targetFormat, AppComponents components, EventCoordinator events,
            int kind) {
        this.factory = factory;
        this.frameTimes = frameTimes;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        // EGL_RECORDABLE_ANDROID asks for a config whose surfaces a video encoder can take as
        // input; only the first matching config is used.
        int[] attribs = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0);
        context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[] {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        eglSurface = EGL14.eglCreateWindowSurface(display, configs[0], encoderSurface, new int[] {EGL14.EGL_NONE}, 0);
        // Making the context current here is what lets the following GL calls build the program
        // and the texture.
        EGL14.eglMakeCurrent(display, eglSurface, eglSurface, context);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, tex[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // The SurfaceTexture receives the upstream decoder's frames into the external texture;
        // inputSurface wraps it and is what getOutputSurface and getInputSurface hand out.
        texture = new SurfaceTexture(tex[0]);
        texture.setOnFrameAvailableListener(this);
        inputSurface = new Surface(texture);
        // A direct buffer in native byte order, as glVertexAttribPointer needs for client-side
        // arrays.
        quad = ByteBuffer.allocateDirect(QUAD.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(QUAD).position(0);
    }

    // The surface the upstream decoder renders into.
    @Override
    public Surface getOutputSurface() {
        return inputSurface;
    }

    public Surface getInputSurface() {
        return inputSurface;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            frameAvailable = true;
            // notifyAll wakes any thread waiting on frameLock for a frame.
            frameLock.notifyAll();
        }
    }

    // Ready for the next frame once the last one has been passed on.
    @Override
    public boolean isOutputDone() {
        synchronized (frameLock) {
            return !frameAvailable;
        }
    }

    // Draws a waiting frame onto the encoder surface; true when one was drawn.
    @Override
    public boolean feedSample(ToolbarNavigationCallback callback) {
        synchronized (frameLock) {
            // A frame is drawn only when a time for it is also queued; otherwise the flag stays
            // set and a later call tries again.
            if (!frameAvailable || !frameTimes.isNotEmpty()) {
                return false;
            }
            // The flag is cleared inside the lock, so a frame that arrives during drawing sets it
            // again and is not missed.
            frameAvailable = false;
        }
        // Times are taken in queue order, one per drawn frame.
        long timeUs = frameTimes.poll2();
        // updateTexImage latches the newest frame into the texture and must run on the thread
        // where the GL context is current.
        texture.updateTexImage();
        texture.getTransformMatrix(texMatrix);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int coord = GLES20.glGetAttribLocation(program, "aCoord");
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTex"), 1, false, texMatrix, 0);
        quad.position(0);
        // A stride of 16 bytes is four floats per vertex; the position reads from float 0 and the
        // texture coordinate from float 2.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(pos);
        quad.position(2);
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad);
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        // The presentation time is given in nanoseconds, hence microseconds × 1000; eglSwapBuffers
        // then submits the frame to the encoder.
        EGLExt.eglPresentationTimeANDROID(display, eglSurface, timeUs * 1000L);
        EGL14.eglSwapBuffers(display, eglSurface);
        // The time goes on to the callback's queue only when its target is a SqlHelper.
        if (callback != null && callback.target instanceof SqlHelper) {
            ((SqlHelper) callback.target).offer(timeUs);
        }
        DecoderListener listener = factory.decoderListener;
        if (listener != null) {
            listener.onFrameRendered(timeUs);
        }
        return true;
    }

    @Override
    public void close() {
        inputSurface.release();
        texture.release();
        // display is reset after teardown, so a second close skips the EGL calls.
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, eglSurface);
            EGL14.eglDestroyContext(display, context);
            EGL14.eglTerminate(display);
            display = EGL14.EGL_NO_DISPLAY;
        }
    }

    /**
     * Compiles a shader from source and returns its handle for glAttachShader.
     */
    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
