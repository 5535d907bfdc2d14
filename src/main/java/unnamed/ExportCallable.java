/*
 * Writes an edited image into the export folder under the app's cache directory and returns a file
 * uri to it. call() creates the folder if needed, names the file from the image and streams the
 * image into it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import j$.util.Optional;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

// Writes an edited image into the app's cache (export/), under the name the image makes; the
// result is the file's uri.
public final class ExportCallable implements Callable<Uri> {
    private final Optional source;
    private final ImageSource image;
    private final SortState state;
    private final SqlHelper context;
    private final EditType editType;

    public ExportCallable(Optional source, ImageSource image, SortState state, SqlHelper context, EditType editType) {
        this.source = source;
        this.image = image;
        this.state = state;
        this.context = context;
        this.editType = editType;
    }

    @Override
    public final Uri call() throws IOException {
        File dir = new File(((Context) context.delegate).getCacheDir(), "export");
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists, so only a folder that is neither present nor creatable fails the call.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, image.generateFileName());
        // The stream is closed even when writeTo throws, and that exception leaves call.
        try (OutputStream out = new FileOutputStream(file)) {
            image.writeTo(out);
        }
        return Uri.fromFile(file);
    }
}
