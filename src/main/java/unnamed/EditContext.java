package unnamed;

import java.io.File;

// Where an edit's result is written before it is saved as media: the output file and its type.
public final class EditContext {
    public final File outputFile;
    public final String mimeType;

    public EditContext(File outputFile, String mimeType) {
        this.outputFile = outputFile;
        this.mimeType = mimeType;
    }
}
