// Stand-in for the native blur detector: sharpness as the variance of the Laplacian of the image's luma.
package com.google.android.apps.photosgo.blurdetector.impl;

import android.graphics.Bitmap;
import unnamed.Futures;
import unnamed.ListenableFuture;

public class BlurDetectorImpl {
    // longest side the image is scaled to before measuring
    private static final int MAX_SIDE = 256;

    /** Sharpness of the image: low for blurred images, high for sharp ones. */
    public ListenableFuture detect(Bitmap bitmap) {
        try {
            return Futures.immediateFuture(Float.valueOf(sharpness(bitmap)));
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }

    public ListenableFuture detectBlur(Bitmap bitmap) {
        return detect(bitmap);
    }

    static float sharpness(Bitmap bitmap) {
        Bitmap small = scaled(bitmap);
        int w = small.getWidth();
        int h = small.getHeight();
        if (w < 3 || h < 3) {
            return 0f;
        }
        int[] pixels = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] luma = new float[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            luma[i] = 0.299f * ((p >> 16) & 0xFF) + 0.587f * ((p >> 8) & 0xFF) + 0.114f * (p & 0xFF);
        }
        double sum = 0;
        double sumSq = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                double lap = luma[i - 1] + luma[i + 1] + luma[i - w] + luma[i + w] - 4 * luma[i];
                sum += lap;
                sumSq += lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        return (float) (sumSq / n - mean * mean);
    }

    private static Bitmap scaled(Bitmap bitmap) {
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest <= MAX_SIDE) {
            return bitmap;
        }
        float scale = (float) MAX_SIDE / longest;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
