package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

// Where saved bytes go: opens the stream that writes one file.
public interface OutputSink {
    OutputStream open(File file) throws IOException;
}
