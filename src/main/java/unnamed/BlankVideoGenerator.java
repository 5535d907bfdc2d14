package unnamed;

import android.content.Context;

// The first pass of a video measurement: the extraction of the target's video track into a short
// blank file, made with a helper over the context.
public final class BlankVideoGenerator implements AutoCloseable {
    // The length of the generated file.
    public static final long DURATION_US = 1_000_000L;

    public final SqlHelper helper;
    public TrackExtraction extraction;

    public BlankVideoGenerator(Context context) {
        this.helper = new SqlHelper((Object) context);
    }

    // Closes the extraction if one was made; later calls do nothing more.
    @Override
    public void close() throws java.io.IOException {
        if (extraction != null) {
            extraction.close();
        }
    }
}
