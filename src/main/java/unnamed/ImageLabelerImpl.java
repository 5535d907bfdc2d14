/*
 * Labels one image as an async step. The input bitmap is copied to ARGB_8888 and must then be
 * exactly 224 by 224. The native classifier from the shared NativeClassifierHandle returns its
 * result as serialized bytes, which are parsed into a ClassificationResult. Each class score
 * becomes a LabelScore holding the score and a numeric id decoded from the class name. The scores
 * are sorted, cut to at most 100 and wrapped in a LabelResult, which resultConverter receives
 * together with the stored MediaRecord. The handle's closed flag and the native pointer are
 * checked before native calls, so closing the handle makes later calls throw
 * IllegalStateException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.libraries.vision.visionkit.recognition.classifier.NativeClassifier;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageLabelerImpl implements AsyncFunction {
    public final SortFoldersModel resultConverter;
    public final NativeClassifierHandle classifier;
    public final MediaRecord executor;

    public ImageLabelerImpl(SortFoldersModel resultConverter, NativeClassifierHandle classifier, MediaRecord executor) {
        this.resultConverter = resultConverter;
        this.classifier = classifier;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture a(Object imageProxy) {
        // The copy gives the classifier ARGB_8888 pixels whatever configuration the incoming
        // bitmap uses.
        Bitmap bitmap = TrashPhotoUtils.copyBitmapWithConfig((Bitmap) imageProxy, Bitmap.Config.ARGB_8888);
        NativeClassifierHandle classifier = this.classifier;
        if (classifier.closed) {
            throw new IllegalStateException("Image Labeler was already closed.");
        }
        // No scaling happens here: a 224x300 bitmap passes the width check and fails the height
        // check.
        Checks.checkArgument(bitmap.getWidth() == 224, "Bitmap must be %spx wide (it was %s).", 224, bitmap.getWidth());
        Checks.checkArgument(bitmap.getHeight() == 224, "Bitmap must be %spx high (it was %s).", 224, bitmap.getHeight());
        LabelResult labelResult;
        // try-with-resources closes the trace span on every exit, including the
        // IllegalStateException and IllegalArgumentException paths.
        try (TraceScope span = Checks.beginSpan(125, "Native Get Labels")) {
            Object nativeHandle = classifier.nativeHandle;
            long pointer = ((NativeClassifierRef) nativeHandle).pointer;
            // NativeClassifierHandle.close sets the pointer to 0, so a zero pointer means the
            // classifier was released.
            if (pointer == 0L) {
                throw new IllegalStateException("Native classifier is not initialized or has been closed");
            }
            byte[] bArr = NativeClassifier.classify(pointer, bitmap);
            ClassificationResult result;
            try {
                GeneratedMessage parsed = GeneratedMessage.o(ClassificationResult.DEFAULT_INSTANCE, bArr, 0, bArr.length, ExtensionRegistryLite.a);
                GeneratedMessage.E(parsed);
                result = (ClassificationResult) parsed;
            } catch (IOException e) {
                String tag = LoggingConfig.INSTANCE.tag;
                if (Log.isLoggable(tag, Log.ERROR)) {
                    // The log tag is the handle's simple class name: the last segment after
                    // splitting the full name on dots, or an empty string if the split yields
                    // nothing.
                    String[] split = nativeHandle.getClass().getName().split("\\.");
                    String str = split.length == 0 ? "" : split[split.length - 1];
                    Log.e(tag, "[" + str + "] Bytes -> Protocol buffer conversion failed.");
                }
                result = null;
            }
            result.getClass();
            // Only a single classification group is accepted; its head index is passed to every
            // class name lookup below.
            Checks.checkState(result.groups.size() == 1);
            ClassificationGroup group = (ClassificationGroup) result.groups.get(0);
            int headIndex = group.headIndex;
            List labelScores = new ArrayList<>();
            for (int index = 0; index < group.scores.size(); index++) {
                MessageBuilder createBuilder = LabelScore.DEFAULT_INSTANCE.l();
                float score = ((ClassScore) group.scores.get(index)).score;
                if (!createBuilder.b.D()) {
                    createBuilder.s();
                }
                LabelScore labelScore = (LabelScore) createBuilder.b;
                // Bit 1 of bitField records that score was set; bit 2, set below, records labelId.
                labelScore.bitField |= 1;
                labelScore.score = score;
                Object currentHandle = classifier.nativeHandle;
                int classIndex = ((ClassScore) group.scores.get(index)).classIndex;
                // The pointer is read again and checked for every class name lookup, not only once
                // before the loop.
                long classPointer = ((NativeClassifierRef) currentHandle).pointer;
                if (classPointer == 0L) {
                    throw new IllegalStateException("Native classifier is not initialized or has been closed");
                }
                String className = NativeClassifier.getClassName(classPointer, headIndex, classIndex);
                long labelId;
                try {
                    int initToken = MidCodec.initToken;
                    // Three name forms are accepted: "/<letter>/<body>" longer than three
                    // characters, "/guid/<id>" and "#<id>". "/guid/..." skips the first branch
                    // because its third character is 'u', not '/'. A bare "/m/" has length 3, so
                    // it reaches the final branch and fails as an unknown format.
                    if (className.length() > 3 && className.charAt(0) == '/' && className.charAt(2) == '/') {
                        char charAt = className.charAt(1);
                        int expectedType;
                        if (charAt == 'g') {
                            expectedType = 1;
                        } else if (charAt == 'p') {
                            expectedType = 5;
                        } else if (charAt == 't') {
                            expectedType = 2;
                        } else if (charAt == 'x') {
                            expectedType = 3;
                        } else if (charAt == 'm') {
                            expectedType = 0;
                        } else if (charAt == 'n') {
                            expectedType = 4;
                        } else {
                            throw new IllegalArgumentException("Invalid MID prefix: " + charAt);
                        }
                        String body = className.substring(3);
                        // The first body character is a header: the bits above the low three hold
                        // the version, which must be 0, and the low three bits hold the type.
                        int header = MidCodec.decodeChar(body.charAt(0));
                        int version = header >>> 3;
                        if (version != 0) {
                            throw new IllegalArgumentException("Invalid MID version: " + version);
                        }
                        int type = header & 7;
                        String digits = body.substring(1);
                        int length = digits.length();
                        // Each character carries 5 bits, so 13 characters are 65 bits; the value
                        // fits in 64 bits only if the first of 13 characters decodes to at most 15
                        // (4 bits + 12 * 5 = 64), while 12 characters (60 bits) always fit.
                        if (length > 13 || digits.length() == 13 && MidCodec.decodeChar(digits.charAt(0)) > 15) {
                            throw new IllegalArgumentException("65-bit value");
                        }
                        // Each munch character carries 5 bits of the value.
                        long value = 0L;
                        for (int position = 0; position < digits.length(); position++) {
                            int digit = MidCodec.decodeChar(digits.charAt(position));
                            if (digit < 0) {
                                throw new IllegalArgumentException("Invalid munch character");
                            }
                            // If two digit characters decode to 3 and 7, the value becomes (3 <<
                            // 5) + 7 = 103.
                            value = (value << 5) + digit;
                        }
                        labelId = MidCodec.pack(type, value);
                        // The type packed into the id must match the type implied by the prefix
                        // letter; on a mismatch, the id's version decides whether the error
                        // reports an inconsistent prefix or a bad version.
                        if (MidCodec.typeOf(labelId) != expectedType) {
                            int idVersion = MidCodec.versionOf(labelId);
                            if (idVersion == 0) {
                                throw new IllegalArgumentException("Inconsistent MID prefix: " + className + " (expected "
                                        + MidCodec.prefixFor(MidCodec.typeOf(labelId)) + ")");
                            }
                            throw new IllegalArgumentException("Invalid MID version: " + idVersion);
                        }
                    } else if (className.startsWith("/guid/")) {
                        labelId = MidCodec.parseId(className.substring(6));
                    } else {
                        if (!className.startsWith("#")) {
                            throw new IllegalArgumentException("Unknown ID format: ".concat(String.valueOf(className)));
                        }
                        labelId = MidCodec.parseId(className.substring(1));
                    }
                } catch (IllegalArgumentException e2) {
                    labelId = -1L;
                }
                if (!createBuilder.b.D()) {
                    createBuilder.s();
                }
                LabelScore labelScore2 = (LabelScore) createBuilder.b;
                labelScore2.bitField |= 2;
                labelScore2.labelId = labelId;
                labelScores.add((LabelScore) createBuilder.p());
            }
            // Sorting happens before the cut, so the order defined by SwitchingComparator decides
            // which 100 labels are kept.
            Collections.sort(labelScores, new SwitchingComparator(19));
            MessageBuilder l = LabelResult.DEFAULT_INSTANCE.l();
            if (labelScores.size() > 100) {
                // subList returns a view of the first 100 sorted scores; shorter lists are kept
                // whole.
                labelScores = labelScores.subList(0, 100);
            }
            if (!l.b.D()) {
                l.s();
            }
            LabelResult labelResult2 = (LabelResult) l.b;
            ProtoList labels = labelResult2.labels;
            if (!labels.c()) {
                labelResult2.labels = GeneratedMessage.s(labels);
            }
            ProtoLists.e(labelScores, labelResult2.labels);
            labelResult = (LabelResult) l.p();
        } catch (IOException e3) {
            throw new RuntimeException(e3);
        }
        MediaRecord media = this.executor;
        // The field named executor holds the MediaRecord that goes to resultConverter along with
        // the labels.
        return resultConverter.applyLabels(labelResult, media);
    }
}
