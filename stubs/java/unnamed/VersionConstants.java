// Stand-in for the media player's default extractor settings of a progressive source: which container formats it reads.
package unnamed;

public final class VersionConstants {
    // The version of the extractor settings' format flags.
    public static final int VERSION = 1;

    public final boolean constantBitrateSeeking;
    public final int mp4Flags;

    public VersionConstants() {
        this(false, 0);
    }

    public VersionConstants(boolean constantBitrateSeeking, int mp4Flags) {
        this.constantBitrateSeeking = constantBitrateSeeking;
        this.mp4Flags = mp4Flags;
    }
}
