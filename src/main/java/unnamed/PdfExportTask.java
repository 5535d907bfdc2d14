package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

// Writes the edited bitmap as a one-page PDF (page size = bitmap size) into the app's cache and
// returns a content uri for it (the app's FileProvider), to be shared.
public final class PdfExportTask implements Callable<Uri> {
    private final Context context;
    private final Bitmap bitmap;
    private final String fileName;

    public PdfExportTask(Context context, Bitmap bitmap, String fileName) {
        this.context = context;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public Uri call() throws IOException {
        String base = fileName == null || fileName.isEmpty() ? "image" : fileName;
        int dot = base.lastIndexOf('.');
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        File dir = new File(context.getCacheDir(), "pdf");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, base + ".pdf");
        PdfDocument document = new PdfDocument();
        try {
            PdfDocument.Page page = document.startPage(
                    new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
            page.getCanvas().drawBitmap(bitmap, 0f, 0f, null);
            document.finishPage(page);
            try (OutputStream stream = new FileOutputStream(out)) {
                document.writeTo(stream);
            }
        } finally {
            document.close();
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", out);
    }
}
