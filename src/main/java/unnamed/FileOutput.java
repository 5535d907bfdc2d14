package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

// A save target: the sink and the file it writes.
public final class FileOutput {
    public final OutputSink sink;
    public final File file;

    public FileOutput(OutputSink sink, File file) {
        this.sink = sink;
        this.file = file;
    }

    public OutputStream open() throws IOException {
        return sink.open(file);
    }
}
