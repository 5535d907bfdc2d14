// Stand-in for the editor's native renderer (its image pipeline is native code): the same operations done in plain Java on bitmap pixels.
package com.google.android.apps.photosgo.editor.nativerenderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Futures;
import unnamed.ListenableFuture;
import com.google.android.apps.photosgo.editor.parameters.PipelineParams;

// The editor's renderer, done in plain Java on bitmap pixels: presets and adjustments as a colour
// matrix, rotation by quarter turns, crop by sub-rectangle, and the crop window geometry.
// Crop rects are normalized to 0..1 of the rotated image.
public final class NativeRenderer {
    private static final float MIN_CROP = 0.05f;
    public static final int PRESET_COUNT = 7;

    // One render thread, as with a native renderer: image state is touched only there.
    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "editor-renderer");
        t.setDaemon(true);
        return t;
    });
    private int[] pixels;
    private int width;
    private int height;
    private int[] thumbPixels;
    private int thumbWidth;
    private int thumbHeight;
    private int[] fullPixels;
    private int fullWidth;
    private int fullHeight;
    private PipelineParams params = new PipelineParams();
    // Luminance histogram and colour means of the input, from computeEditingData.
    private int[] histogram;
    private float meanChroma;
    private float meanWarmth;

    public NativeRenderer() {
    }

    // The render thread, for work on the renderer's images (the preset thumbnails).
    public java.util.concurrent.Executor renderExecutor() {
        return this.renderThread;
    }

    public synchronized void nativeInitializeImage(Context context, Bitmap bitmap) {
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.pixels = new int[this.width * this.height];
        bitmap.getPixels(this.pixels, 0, this.width, 0, 0, this.width, this.height);
        this.histogram = null;
    }

    public synchronized void initializeThumbnailProcessor(Context context, Bitmap bitmap) {
        this.thumbWidth = bitmap.getWidth();
        this.thumbHeight = bitmap.getHeight();
        this.thumbPixels = new int[this.thumbWidth * this.thumbHeight];
        bitmap.getPixels(this.thumbPixels, 0, this.thumbWidth, 0, 0, this.thumbWidth, this.thumbHeight);
    }

    public ListenableFuture setInput(Bitmap bitmap) {
        return Futures.submit(() -> {
            nativeInitializeImage(null, bitmap);
            return null;
        }, this.renderThread);
    }

    // The full-size photo for saving; the result is it rendered with the current parameters.
    public ListenableFuture setFullInput(Bitmap bitmap) {
        return Futures.submit(() -> {
            synchronized (this) {
                this.fullWidth = bitmap.getWidth();
                this.fullHeight = bitmap.getHeight();
                this.fullPixels = new int[this.fullWidth * this.fullHeight];
                bitmap.getPixels(this.fullPixels, 0, this.fullWidth, 0, 0, this.fullWidth, this.fullHeight);
            }
            return renderFull(this.params);
        }, this.renderThread);
    }

    public ListenableFuture computeEditingData(boolean force) {
        return Futures.submit(() -> {
            analyse(force);
            return null;
        }, this.renderThread);
    }

    public ListenableFuture apply(PipelineParams newParams) {
        return Futures.submit(() -> {
            synchronized (this) {
                this.params = PipelineParams.copyOf(newParams);
            }
            return renderPreview();
        }, this.renderThread);
    }

    public ListenableFuture render() {
        return Futures.submit(this::renderPreview, this.renderThread);
    }

    public synchronized Bitmap renderPreview() {
        checkImage();
        return renderPixels(this.pixels, this.width, this.height, this.params, true);
    }

    // The full-size result; falls back to the preview input when no full input was given.
    public synchronized Bitmap renderFull(PipelineParams p) {
        if (this.fullPixels != null) {
            return renderPixels(this.fullPixels, this.fullWidth, this.fullHeight, p, true);
        }
        checkImage();
        return renderPixels(this.pixels, this.width, this.height, p, true);
    }

    // A preset's look on the thumbnail input: colour only, no crop or rotation.
    public synchronized Bitmap generatePresetThumbnail(int preset) {
        int[] src = this.thumbPixels != null ? this.thumbPixels : this.pixels;
        int w = this.thumbPixels != null ? this.thumbWidth : this.width;
        int h = this.thumbPixels != null ? this.thumbHeight : this.height;
        if (src == null) {
            throw new IllegalStateException("no image");
        }
        PipelineParams p = new PipelineParams();
        p.preset = preset;
        return renderPixels(src, w, h, p, false);
    }

    // Brightness, contrast, saturation and warmth that even out the photo's histogram.
    public synchronized PipelineParams getAdjustmentsAutoParams(PipelineParams in) {
        if (this.pixels == null) {
            return null;
        }
        if (this.histogram == null) {
            analyse(false);
        }
        int total = this.width * this.height;
        long sum = 0;
        int low = -1;
        int high = 255;
        int seen = 0;
        for (int i = 0; i < 256; i++) {
            sum += (long) i * this.histogram[i];
            seen += this.histogram[i];
            if (low < 0 && seen >= total * 0.02f) {
                low = i;
            }
            if (seen >= total * 0.98f) {
                high = i;
                break;
            }
        }
        float mean = total == 0 ? 128f : sum / (float) total;
        PipelineParams out = PipelineParams.copyOf(in);
        out.brightness = clamp((128f - mean) / 255f, -0.5f, 0.5f);
        float spread = Math.max(1, high - Math.max(low, 0));
        out.contrast = clamp((200f - spread) / 400f, -0.3f, 0.5f);
        out.saturation = clamp((0.25f - this.meanChroma) * 1.2f, -0.2f, 0.4f);
        out.warmth = clamp(-this.meanWarmth * 0.8f, -0.3f, 0.3f);
        return out;
    }

    public boolean isCropWidthConstrained(PipelineParams p, float left, float top, float right, float bottom) {
        float aspect = rotatedAspect(p);
        return (right - left) * aspect >= (bottom - top);
    }

    // Moves edges (dragMode bits 1 left, 2 top, 4 right, 8 bottom) or the whole window (0xF);
    // the window stays inside the image, keeps a minimum size and the forced ratio.
    public PipelineParams magicMove(PipelineParams p, int dragMode, float ratio, float left, float top, float right, float bottom) {
        PipelineParams out = PipelineParams.copyOf(p);
        if (dragMode == 0x0F) {
            float w = Math.min(right - left, 1f);
            float h = Math.min(bottom - top, 1f);
            float l = clamp(left, 0f, 1f - w);
            float t = clamp(top, 0f, 1f - h);
            setCrop(out, l, t, l + w, t + h);
            return out;
        }
        float l = (dragMode & 1) != 0 ? left : p.cropLeft;
        float t = (dragMode & 2) != 0 ? top : p.cropTop;
        float r = (dragMode & 4) != 0 ? right : p.cropRight;
        float b = (dragMode & 8) != 0 ? bottom : p.cropBottom;
        l = clamp(l, 0f, r - MIN_CROP);
        t = clamp(t, 0f, b - MIN_CROP);
        r = clamp(r, l + MIN_CROP, 1f);
        b = clamp(b, t + MIN_CROP, 1f);
        if (ratio > 0f) {
            // Corners keep the ratio by trimming the side that moved less.
            float aspect = rotatedAspect(p);
            float w = r - l;
            float h = b - t;
            float wantH = w * aspect / ratio;
            if (wantH <= h) {
                if ((dragMode & 2) != 0) {
                    t = b - wantH;
                } else {
                    b = t + wantH;
                }
            } else {
                float wantW = h * ratio / aspect;
                if ((dragMode & 1) != 0) {
                    l = r - wantW;
                } else {
                    r = l + wantW;
                }
            }
        }
        setCrop(out, l, t, r, b);
        return out;
    }

    // The window scaled about the pinch point, kept inside the image.
    public PipelineParams magicPinch(PipelineParams p, float left, float top, float right, float bottom) {
        PipelineParams out = PipelineParams.copyOf(p);
        float w = clamp(right - left, MIN_CROP, 1f);
        float h = clamp(bottom - top, MIN_CROP, 1f);
        if (p.cropMode != null && p.cropMode.constrained) {
            // keep the old proportions
            float oldW = p.cropRight - p.cropLeft;
            float oldH = p.cropBottom - p.cropTop;
            float scale = Math.min(w / oldW, h / oldH);
            scale = Math.min(scale, Math.min(1f / oldW, 1f / oldH));
            w = oldW * scale;
            h = oldH * scale;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float l = clamp(cx - w / 2f, 0f, 1f - w);
        float t = clamp(cy - h / 2f, 0f, 1f - h);
        setCrop(out, l, t, l + w, t + h);
        return out;
    }

    // A single-edge drag under a forced ratio: the other dimension follows, centred on the old
    // window, then the result is pulled back inside the image.
    public void resizeCropRectWithForcedAspectRatio(float ratio, float rotation, float tilt,
            float oldLeft, float oldTop, float oldRight, float oldBottom,
            float newLeft, float newTop, float newRight, float newBottom, RectF out) {
        float aspect = rotatedAspect(rotation);
        boolean horizontal = newLeft != oldLeft || newRight != oldRight;
        float l = newLeft;
        float t = newTop;
        float r = newRight;
        float b = newBottom;
        if (horizontal) {
            float h = (r - l) * aspect / ratio;
            float cy = (oldTop + oldBottom) / 2f;
            t = cy - h / 2f;
            b = cy + h / 2f;
        } else {
            float w = (b - t) * ratio / aspect;
            float cx = (oldLeft + oldRight) / 2f;
            l = cx - w / 2f;
            r = cx + w / 2f;
        }
        fitInside(l, t, r, b, out);
    }

    // The largest window of the ratio centred on the old one's centre.
    public void changeToDesiredCropRect(float cropX, float cropY, float ratio, float left, float top,
            float right, float bottom, RectF out) {
        float aspect = cropY == 0f ? 1f : cropX / cropY;
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float w = right - left;
        float h = w * aspect / ratio;
        if (h > bottom - top) {
            h = bottom - top;
            w = h * ratio / aspect;
        }
        fitInside(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f, out);
    }

    // The new window, scaled by scale and fitted into the (rotated) image.
    public PipelineParams fitAndRotateRect(PipelineParams p, PipelineParams withNewRect, float scale) {
        PipelineParams out = PipelineParams.copyOf(withNewRect);
        float cx = (withNewRect.cropLeft + withNewRect.cropRight) / 2f;
        float cy = (withNewRect.cropTop + withNewRect.cropBottom) / 2f;
        float w = (withNewRect.cropRight - withNewRect.cropLeft) * scale;
        float h = (withNewRect.cropBottom - withNewRect.cropTop) * scale;
        RectF r = new RectF();
        fitInside(cx - w / 2f, cy - h / 2f, cx + w / 2f, cy + h / 2f, r);
        setCrop(out, r.left, r.top, r.right, r.bottom);
        out.rotation = p.rotation;
        out.tilt = p.tilt;
        return out;
    }

    // The crop edges 0..1 in the output orientation (what the user sees).
    public RectF getUserFriendlyCropCoordinates(PipelineParams p) {
        return new RectF(clamp(p.cropLeft, 0f, 1f), clamp(p.cropTop, 0f, 1f), clamp(p.cropRight, 0f, 1f), clamp(p.cropBottom, 0f, 1f));
    }

    private void checkImage() {
        if (this.pixels == null) {
            throw new IllegalStateException("no image");
        }
    }

    private synchronized void analyse(boolean force) {
        checkImage();
        if (this.histogram != null && !force) {
            return;
        }
        int[] hist = new int[256];
        double chroma = 0;
        double warm = 0;
        for (int c : this.pixels) {
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            hist[(r * 77 + g * 150 + b * 29) >> 8]++;
            int max = Math.max(r, Math.max(g, b));
            int min = Math.min(r, Math.min(g, b));
            chroma += (max - min) / 255.0;
            warm += (r - b) / 255.0;
        }
        int n = Math.max(1, this.pixels.length);
        this.histogram = hist;
        this.meanChroma = (float) (chroma / n);
        this.meanWarmth = (float) (warm / n);
    }

    private float rotatedAspect(PipelineParams p) {
        return rotatedAspect(p.rotation);
    }

    // Width over height of the image as rotated.
    private float rotatedAspect(float rotation) {
        if (this.width == 0 || this.height == 0) {
            return 1f;
        }
        int q = ((Math.round(rotation / (float) (Math.PI / 2)) % 4) + 4) % 4;
        return q % 2 == 0 ? this.width / (float) this.height : this.height / (float) this.width;
    }

    private static void fitInside(float l, float t, float r, float b, RectF out) {
        float w = Math.min(r - l, 1f);
        float h = Math.min(b - t, 1f);
        if (r - l > 1f || b - t > 1f) {
            // shrink both sides by the same factor to keep the ratio
            float s = Math.min(1f / (r - l), 1f / (b - t));
            w = (r - l) * s;
            h = (b - t) * s;
        }
        float cx = (l + r) / 2f;
        float cy = (t + b) / 2f;
        float nl = clamp(cx - w / 2f, 0f, 1f - w);
        float nt = clamp(cy - h / 2f, 0f, 1f - h);
        out.set(nl, nt, nl + w, nt + h);
    }

    private static void setCrop(PipelineParams p, float l, float t, float r, float b) {
        p.cropLeft = l;
        p.cropTop = t;
        p.cropRight = r;
        p.cropBottom = b;
    }

    private static float clamp(float v, float lo, float hi) {
        return v < lo ? lo : (v > hi ? hi : v);
    }

    // colour -> rotate -> crop
    private static Bitmap renderPixels(int[] src, int w, int h, PipelineParams p, boolean geometry) {
        float[] m = colorMatrix(p);
        int[] colored = new int[src.length];
        for (int i = 0; i < src.length; i++) {
            colored[i] = applyMatrix(m, src[i]);
        }
        int outW = w;
        int outH = h;
        int[] rotated = colored;
        if (geometry) {
            int q = p.quarterTurns();
            if (q != 0) {
                rotated = new int[colored.length];
                outW = q % 2 == 0 ? w : h;
                outH = q % 2 == 0 ? h : w;
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int nx;
                        int ny;
                        if (q == 1) {
                            nx = h - 1 - y;
                            ny = x;
                        } else if (q == 2) {
                            nx = w - 1 - x;
                            ny = h - 1 - y;
                        } else {
                            nx = y;
                            ny = w - 1 - x;
                        }
                        rotated[ny * outW + nx] = colored[y * w + x];
                    }
                }
            }
            int cl = Math.max(0, Math.round(clamp(p.cropLeft, 0f, 1f) * outW));
            int ct = Math.max(0, Math.round(clamp(p.cropTop, 0f, 1f) * outH));
            int cr = Math.min(outW, Math.round(clamp(p.cropRight, 0f, 1f) * outW));
            int cb = Math.min(outH, Math.round(clamp(p.cropBottom, 0f, 1f) * outH));
            int cw = Math.max(1, cr - cl);
            int ch = Math.max(1, cb - ct);
            if (cw != outW || ch != outH) {
                int[] cropped = new int[cw * ch];
                for (int y = 0; y < ch; y++) {
                    System.arraycopy(rotated, (ct + y) * outW + cl, cropped, y * cw, Math.min(cw, outW - cl));
                }
                rotated = cropped;
                outW = cw;
                outH = ch;
            }
        }
        return Bitmap.createBitmap(rotated, outW, outH, Bitmap.Config.ARGB_8888);
    }

    private static int applyMatrix(float[] m, int c) {
        int a = (c >>> 24);
        float r = (c >> 16) & 0xff;
        float g = (c >> 8) & 0xff;
        float b = c & 0xff;
        int nr = clampByte(m[0] * r + m[1] * g + m[2] * b + m[3]);
        int ng = clampByte(m[4] * r + m[5] * g + m[6] * b + m[7]);
        int nb = clampByte(m[8] * r + m[9] * g + m[10] * b + m[11]);
        return (a << 24) | (nr << 16) | (ng << 8) | nb;
    }

    private static int clampByte(float v) {
        return v < 0 ? 0 : (v > 255 ? 255 : (int) v);
    }

    // 3x4 rows: preset blended by its strength, then saturation, contrast, brightness, warmth.
    static float[] colorMatrix(PipelineParams p) {
        float[] m = identity();
        float[] preset = presetMatrix(p.preset);
        float s = clamp(p.presetStrength, 0f, 1f);
        for (int i = 0; i < 12; i++) {
            m[i] = m[i] * (1f - s) + preset[i] * s;
        }
        float sat = 1f + p.saturation;
        m = concat(saturation(sat), m);
        float c = 1f + p.contrast;
        float[] contrast = {c, 0, 0, 128f * (1f - c), 0, c, 0, 128f * (1f - c), 0, 0, c, 128f * (1f - c)};
        m = concat(contrast, m);
        float br = p.brightness * 255f;
        float wr = p.warmth * 40f;
        m[3] += br + wr;
        m[7] += br;
        m[11] += br - wr;
        return m;
    }

    private static float[] presetMatrix(int preset) {
        switch (preset) {
            case 1: // warm
                return new float[] {1.1f, 0, 0, 10, 0, 1.02f, 0, 4, 0, 0, 0.88f, -6};
            case 2: // black and white
                return new float[] {0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0, 0.3f, 0.59f, 0.11f, 0};
            case 3: // cool
                return new float[] {0.9f, 0, 0, -6, 0, 1.0f, 0, 0, 0, 0, 1.12f, 10};
            case 4: // vivid
                return concat(saturation(1.4f), new float[] {1.05f, 0, 0, 0, 0, 1.05f, 0, 0, 0, 0, 1.05f, 0});
            case 5: // faded
                return new float[] {0.8f, 0.1f, 0.1f, 20, 0.1f, 0.8f, 0.1f, 20, 0.1f, 0.1f, 0.8f, 20};
            case 6: // sepia
                return new float[] {0.393f, 0.769f, 0.189f, 0, 0.349f, 0.686f, 0.168f, 0, 0.272f, 0.534f, 0.131f, 0};
            default:
                return identity();
        }
    }

    private static float[] identity() {
        return new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0};
    }

    private static float[] saturation(float s) {
        float ir = 0.213f * (1f - s);
        float ig = 0.715f * (1f - s);
        float ib = 0.072f * (1f - s);
        return new float[] {ir + s, ig, ib, 0, ir, ig + s, ib, 0, ir, ig, ib + s, 0};
    }

    // a after b
    private static float[] concat(float[] a, float[] b) {
        float[] out = new float[12];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                float v = 0;
                for (int k = 0; k < 3; k++) {
                    v += a[row * 4 + k] * b[k * 4 + col];
                }
                if (col == 3) {
                    v += a[row * 4 + 3];
                }
                out[row * 4 + col] = v;
            }
        }
        return out;
    }
}
