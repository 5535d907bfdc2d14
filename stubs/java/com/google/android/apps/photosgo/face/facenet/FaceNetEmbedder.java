// Stand-in for the native face embedding model: computes a plain appearance vector from the pixels it is given.
package com.google.android.apps.photosgo.face.facenet;

import android.graphics.Bitmap;
import android.graphics.Color;
import java.io.Closeable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FaceNetEmbedder implements Closeable {
    private static final int GRID = 8;
    private static final int BINS = 4;

    // The model handle; 0 once closed.
    public long a;
    // Closed flag.
    public boolean b;

    public FaceNetEmbedder(long handle) {
        this.a = handle;
    }

    /**
     * The embedding of the bitmap as 128 little-endian floats: an 8x8 grid of mean brightness and
     * a 4x4x4 colour histogram, scaled to unit length. The detection bytes are not read.
     */
    public byte[] nativeRecognizeFace(long handle, Bitmap bitmap, byte[] faceDetection) {
        if (b) {
            throw new IllegalStateException("FaceNetEmbedder was already closed.");
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float[] vector = new float[GRID * GRID + BINS * BINS * BINS];
        int[] counts = new int[GRID * GRID];
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            int cellY = y * GRID / height;
            for (int x = 0; x < width; x++) {
                int pixel = row[x];
                int r = Color.red(pixel);
                int g = Color.green(pixel);
                int bl = Color.blue(pixel);
                int cell = cellY * GRID + x * GRID / width;
                vector[cell] += (0.299f * r + 0.587f * g + 0.114f * bl) / 255f;
                counts[cell]++;
                int bin = (r * BINS / 256) * BINS * BINS + (g * BINS / 256) * BINS + bl * BINS / 256;
                vector[GRID * GRID + bin] += 1f;
            }
        }
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                vector[i] /= counts[i];
            }
        }
        float pixels = Math.max(1, width * height);
        for (int i = GRID * GRID; i < vector.length; i++) {
            vector[i] /= pixels;
        }
        double norm = 0;
        for (float v : vector) {
            norm += v * v;
        }
        norm = Math.sqrt(norm);
        ByteBuffer out = ByteBuffer.allocate(vector.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : vector) {
            out.putFloat(norm > 0 ? (float) (v / norm) : 0f);
        }
        return out.array();
    }

    @Override
    public void close() {
        b = true;
        a = 0;
    }
}
