/*
 * Holds the fixed trace tags that the background jobs are marked with, each named by its job.
 */
package unnamed;

// Trace tags of the background jobs.
public final class JobTags {
    /**
     * Each tag is created once, when the class is first loaded, and then shared by every user.
     */
    public static final TraceTag labelingTag = new TraceTag("BJ_ImageLabeling");
    public static final TraceTag thumbnailTag = new TraceTag("BJ_Thumbnail");
    public static final TraceTag batchTag = new TraceTag("BJ_HorizontalBatch");
    public static final TraceTag clientSnapshot = new TraceTag("BJ_ClientSnapshot");
    public static final TraceTag faceClusteringWipeout = new TraceTag("BJ_FaceClusteringWipeout");
    public static final TraceTag sync = new TraceTag("BJ_Sync");

    private JobTags() {}
}
