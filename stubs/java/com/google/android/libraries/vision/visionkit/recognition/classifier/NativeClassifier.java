// Stand-in for the vision library's JNI classifier binding: a plain colour classifier that scores an image by the share of its pixels in each class's colours.
package com.google.android.libraries.vision.visionkit.recognition.classifier;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClassScore;
import unnamed.ClassificationGroup;
import unnamed.ClassificationResult;
import unnamed.GeneratedMessage;

public final class NativeClassifier {
    // The classes by index (sky, plants, sunset, night, snow), named by ids in the labeler's '#' form.
    private static final String[] CLASS_NAMES = {"#1", "#2", "#3", "#4", "#5"};
    // The open classifiers by pointer: their result limit and score threshold.
    private static final Map<Long, float[]> OPEN = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);

    private NativeClassifier() {
    }

    public static long create(int maxResults, float scoreThreshold) {
        long pointer = NEXT_POINTER.getAndIncrement();
        OPEN.put(pointer, new float[] {maxResults, scoreThreshold});
        return pointer;
    }

    // The serialized classification result of the bitmap: one head whose classes score at least
    // the threshold, best first, at most the result limit.
    public static byte[] classify(long pointer, Bitmap bitmap) throws IOException {
        float[] options = options(pointer);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] shares = new float[CLASS_NAMES.length];
        for (int p : pixels) {
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            int max = Math.max(r, Math.max(g, b));
            int min = Math.min(r, Math.min(g, b));
            if (b > 100 && b > r + 20 && b >= g) {
                shares[0]++;
            } else if (g > 60 && g > r + 15 && g > b + 15) {
                shares[1]++;
            } else if (r > 150 && r > g + 30 && g > b) {
                shares[2]++;
            } else if (max < 50) {
                shares[3]++;
            } else if (min > 200 && max - min < 30) {
                shares[4]++;
            }
        }
        List<ClassScore> scores = new ArrayList<>();
        for (int i = 0; i < shares.length; i++) {
            float score = shares[i] / Math.max(1, pixels.length);
            if (score > 0 && score >= options[1]) {
                ClassScore classScore = (ClassScore) ClassScore.DEFAULT_INSTANCE.createBuilder().instance;
                classScore.classIndex = i;
                classScore.score = score;
                scores.add(classScore);
            }
        }
        scores.sort((a, b) -> Float.compare(b.score, a.score));
        ClassificationGroup group = (ClassificationGroup) ClassificationGroup.DEFAULT_INSTANCE.createBuilder().instance;
        group.scores = GeneratedMessage.mutableCopy(group.scores);
        group.scores.addAll(scores.subList(0, Math.min(scores.size(), (int) options[0])));
        ClassificationResult result = (ClassificationResult) ClassificationResult.DEFAULT_INSTANCE.createBuilder().instance;
        result.groups = GeneratedMessage.mutableCopy(result.groups);
        result.groups.add(group);
        return result.toByteArray();
    }

    public static String getClassName(long pointer, int headIndex, int classIndex) {
        options(pointer);
        return CLASS_NAMES[classIndex];
    }

    public static void close(long pointer) {
        OPEN.remove(pointer);
    }

    private static float[] options(long pointer) {
        float[] options = OPEN.get(pointer);
        if (options == null) {
            throw new IllegalStateException("Native classifier is not initialized or has been closed");
        }
        return options;
    }
}
