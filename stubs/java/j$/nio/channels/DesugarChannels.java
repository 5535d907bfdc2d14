// Stand-in for the desugar runtime's DesugarChannels (j$.nio.channels).
package j$.nio.channels;

import java.nio.channels.FileChannel;

public final class DesugarChannels {
    private DesugarChannels() {}

    // On this platform a FileChannel is already the full one: it is passed through as it is.
    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
        return channel;
    }
}
