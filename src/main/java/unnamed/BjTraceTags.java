/*
 * Holds shared TraceTag constants, each created once when the class loads and named by a string
 * with the BJ_ prefix; the class has only these final fields, and unlike some other tag groups it
 * gathers them into no array.
 */
package unnamed;

/**
 * Final, with only static members, so it is used through its fields and never subclassed.
 */
public final class BjTraceTags {
    public static final TraceTag blurDetection = new TraceTag("BJ_BlurDetection");
    public static final TraceTag clientSnapshot = new TraceTag("BJ_ClientSnapshot");
    public static final TraceTag faceBlurDetection = new TraceTag("BJ_FaceBlurDetection");
    public static final TraceTag faceClustering = new TraceTag("BJ_FaceClustering");
    public static final TraceTag faceClusteringWipeout = new TraceTag("BJ_FaceClusteringWipeout");
    public static final TraceTag faceDetection = new TraceTag("BJ_FaceDetection");
    public static final TraceTag faceEmbedding = new TraceTag("BJ_FaceEmbedding");
    public static final TraceTag faceThumbnailing = new TraceTag("BJ_FaceThumbnailing");
    public static final TraceTag horizontalBatch = new TraceTag("BJ_HorizontalBatch");
    public static final TraceTag imageLabeling = new TraceTag("BJ_ImageLabeling");
    public static final TraceTag sync = new TraceTag("BJ_Sync");
    public static final TraceTag thumbnailing = new TraceTag("BJ_Thumbnailing");
    public static final TraceTag trashCleanup = new TraceTag("BJ_TrashCleanup");
}
