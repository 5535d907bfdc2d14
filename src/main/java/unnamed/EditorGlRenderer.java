/*
 * GLSurfaceView renderer callbacks. onSurfaceCreated builds a textured-quad shader program and one
 * texture, onSurfaceChanged records the surface size, and onDrawFrame uploads the current preview
 * bitmap, fits it into the viewport rectangle and draws it. setViewport and requestRender are the
 * caller-side entry points. Until the first GL frame, requestRender also puts the preview in the
 * view's foreground, and that frame then clears it on the UI thread. The viewport rectangle is
 * shared between threads under its own lock, and glDrawn is volatile for the same reason.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.view.Gravity;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Draws the renderer's preview bitmap, fitted into the viewport, on the editor's GL surface.
// Until GL has drawn a frame the preview is shown as the surface view's foreground instead.
public final class EditorGlRenderer implements GLSurfaceView.Renderer {
    // Told after each frame is drawn.
    public interface FrameListener {
        void onFrameDrawn();
    }

    private static final String VERTEX = "attribute vec2 aPos; attribute vec2 aTex; varying vec2 vTex;"
            + " void main() { gl_Position = vec4(aPos, 0.0, 1.0); vTex = aTex; }";
    private static final String FRAGMENT = "precision mediump float; uniform sampler2D uTex; varying vec2 vTex;"
            + " void main() { gl_FragColor = texture2D(uTex, vTex); }";

    /**
     * Any objects may be added, but only those that implement FrameListener are called, on the UI
     * thread, after each drawn frame.
     */
    public final List<Object> listeners = new ArrayList<>();
    private final GLSurfaceView surfaceView;
    private final NativeRenderer renderer;
    private final RectF viewport = new RectF();
    private int program;
    private int texture;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * It is volatile because the GL thread sets it and requestRender reads it on the caller's
     * thread.
     */
    private volatile boolean glDrawn;

    public EditorGlRenderer(GLSurfaceView surfaceView, NativeRenderer renderer) {
        this.surfaceView = surfaceView;
        this.renderer = renderer;
    }

    public void setViewport(RectF rect) {
        // The lock is needed because onDrawFrame copies this rectangle on the GL thread.
        synchronized (viewport) {
            viewport.set(rect);
        }
        requestRender();
    }

    public void requestRender() {
        surfaceView.requestRender();
        // Before the first GL frame, the preview is shown as a centred foreground drawable so the
        // view is not blank; this is skipped while no preview exists.
        if (!glDrawn) {
            Bitmap preview = preview();
            if (preview != null) {
                BitmapDrawable drawable = new BitmapDrawable(surfaceView.getResources(), preview);
                drawable.setGravity(Gravity.CENTER);
                surfaceView.setForeground(drawable);
            }
        }
    }

    @Override
    public void onSurfaceCreated(GL10 unused, EGLConfig config) {
        // This runs on the GL thread whenever a context is made, so the program and texture are
        // rebuilt for each new context.
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(program);
        int[] tex = new int[1];
        GLES20.glGenTextures(1, tex, 0);
        texture = tex[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Clamp-to-edge wrapping is what OpenGL ES 2.0 needs for textures whose sides are not
        // powers of two.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onSurfaceChanged(GL10 unused, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 unused) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        Bitmap preview = preview();
        // With no preview, or before the surface size is known, the frame stays cleared to black;
        // glDrawn stays false, so the foreground preview remains.
        if (preview == null || surfaceWidth == 0 || surfaceHeight == 0) {
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The whole bitmap is uploaded again on every frame.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, preview, 0);
        RectF area = new RectF();
        synchronized (viewport) {
            // An empty viewport stands for the whole surface.
            area.set(viewport.isEmpty() ? new RectF(0, 0, surfaceWidth, surfaceHeight) : viewport);
        }
        // Fit the bitmap into the area, keeping its aspect ratio.
        float scale = Math.min(area.width() / preview.getWidth(), area.height() / preview.getHeight());
        // For example, a 1000x500 bitmap in an 800x800 area gets scale min(0.8, 1.6) = 0.8, so it
        // is drawn 800x400, centred with 200 px above and below.
        float w = preview.getWidth() * scale;
        float h = preview.getHeight() * scale;
        float left = area.centerX() - w / 2f;
        float top = area.centerY() - h / 2f;
        // Pixels are converted to clip space, where x runs from -1 to 1 left to right and y runs
        // from 1 to -1 top to bottom, which is why y is flipped.
        float x0 = left / surfaceWidth * 2f - 1f;
        float x1 = (left + w) / surfaceWidth * 2f - 1f;
        float y0 = 1f - top / surfaceHeight * 2f;
        float y1 = 1f - (top + h) / surfaceHeight * 2f;
        // The four vertices are (x, y, u, v) in strip order: bottom-left, bottom-right, top-left,
        // top-right. Texture v is 0 at the top because the bitmap's first row is its top.
        float[] quad = {x0, y1, 0f, 1f, x1, y1, 1f, 1f, x0, y0, 0f, 0f, x1, y0, 1f, 0f};
        FloatBuffer buffer = ByteBuffer.allocateDirect(quad.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(quad).position(0);
        GLES20.glUseProgram(program);
        int pos = GLES20.glGetAttribLocation(program, "aPos");
        int tex = GLES20.glGetAttribLocation(program, "aTex");
        GLES20.glEnableVertexAttribArray(pos);
        GLES20.glEnableVertexAttribArray(tex);
        // The stride is 16 bytes, four floats per vertex; moving the buffer position to 2 makes
        // the texture attribute start at u.
        GLES20.glVertexAttribPointer(pos, 2, GLES20.GL_FLOAT, false, 16, buffer);
        buffer.position(2);
        GLES20.glVertexAttribPointer(tex, 2, GLES20.GL_FLOAT, false, 16, buffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        if (!glDrawn) {
            glDrawn = true;
            // The foreground is cleared by posting, because view calls must run on the UI thread.
            surfaceView.post(() -> surfaceView.setForeground(null));
        }
        surfaceView.post(() -> {
            // A copy is iterated so that a listener can add or remove listeners while it is being
            // called.
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof FrameListener) {
                    ((FrameListener) listener).onFrameDrawn();
                }
            }
        });
    }

    // The current preview, or null while the renderer has no image yet.
    private Bitmap preview() {
        // Only IllegalStateException is turned into null; any other exception from renderPreview
        // reaches the caller.
        try {
            return renderer.renderPreview();
        } catch (IllegalStateException noImage) {
            return null;
        }
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
