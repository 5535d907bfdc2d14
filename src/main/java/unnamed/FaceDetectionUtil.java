package unnamed;

// Face detection helpers.
public final class FaceDetectionUtil {
    private FaceDetectionUtil() {
    }

    // The detection with its box moved to a width x height image: the box is scaled from the size
    // it was stored for (or from fractions, when none is stored), and that size becomes width x height.
    public static FaceDetection m(FaceDetection detection, int width, int height) {
        float scaleX = detection.c > 0 ? (float) width / detection.c : width;
        float scaleY = detection.d > 0 ? (float) height / detection.d : height;
        MessageBuilder builder = (MessageBuilder) detection.a(5, null);
        builder.v(detection);
        if (!builder.b.D()) {
            builder.s();
        }
        FaceDetection scaled = (FaceDetection) builder.b;
        scaled.c = width;
        scaled.d = height;
        scaled.e = detection.e * scaleX;
        scaled.f = detection.f * scaleY;
        scaled.g = detection.g * scaleX;
        scaled.h = detection.h * scaleY;
        scaled.b |= 1 | 2 | 4 | 8 | 16 | 64;
        return (FaceDetection) builder.p();
    }
}
