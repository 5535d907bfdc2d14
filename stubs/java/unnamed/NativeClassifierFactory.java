// Stand-in for the vision library's native classifier factory: opens NativeClassifier's plain colour classifier from the serialized config.
package unnamed;

import com.google.android.libraries.vision.visionkit.recognition.classifier.NativeClassifier;

public final class NativeClassifierFactory extends NativeClassifierRef {

    public NativeClassifierFactory(ClassifierConfig config) {
        super(nativeCreate(config.toByteArray()));
        if (pointer == 0) {
            throw new IllegalStateException("Native classifier could not be created");
        }
    }

    // Returns the pointer of the new classifier, 0 on failure. It keeps the config's result limit
    // (bit 1) and score threshold (bit 2).
    private static long nativeCreate(byte[] config) {
        try {
            ClassifierConfig parsed = GeneratedMessage.o(ClassifierConfig.DEFAULT_INSTANCE, config, 0, config.length, null);
            int maxResults = (parsed.presenceBits & 1) != 0 ? parsed.maxResults : Integer.MAX_VALUE;
            float threshold = (parsed.presenceBits & 2) != 0 ? parsed.scoreThreshold : 0f;
            return NativeClassifier.create(maxResults, threshold);
        } catch (ProtoParseException e) {
            return 0;
        }
    }
}
