package unnamed;

import java.io.File;

// Where an edit's result is written before it is saved as media: the output file and its type.
public final class EditContext implements AutoCloseable {
    public final File outputFile;
    public final String mimeType;

    public EditContext(File outputFile, String mimeType) {
        this.outputFile = outputFile;
        this.mimeType = mimeType;
    }

    // The export pipeline is done with it: the written file (saved as media by now) goes.
    @Override
    public void close() {
        outputFile.delete();
    }
}
