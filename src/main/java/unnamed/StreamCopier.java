package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Copies a stream to another to the end; returns the number of bytes copied.
public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
