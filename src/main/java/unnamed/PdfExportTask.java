/*
 * Builds a minimal PDF by hand and writes it to the cache's pdf folder, then returns a content uri
 * for that file. call() picks the file name and location, and pdfOf makes the bytes. pdfOf
 * JPEG-encodes the bitmap, writes five numbered objects while recording each one's byte offset,
 * and closes with the cross-reference table that those offsets fill.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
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
        // A null or empty name falls back to "image", and the last extension is stripped:
        // "photo.jpg" becomes "photo". A leading dot, as in ".hidden", has index 0, is kept, and
        // gives ".hidden.pdf".
        String base = fileName == null || fileName.isEmpty() ? "image" : fileName;
        int dot = base.lastIndexOf('.');
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        File dir = new File(context.getCacheDir(), "pdf");
        // A failed mkdirs still counts as success if the folder now exists, for example when
        // another task made it first.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        // A second export under the same base name overwrites the earlier PDF.
        File out = new File(dir, base + ".pdf");
        try (OutputStream stream = new FileOutputStream(out)) {
            stream.write(pdfOf(bitmap));
        }
        // The authority must match the FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException if the cache pdf folder is not among that provider's paths.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", out);
    }

    // A one-page PDF (page size = bitmap size, in points) showing the bitmap, stored as a JPEG image.
    static byte[] pdfOf(Bitmap bitmap) throws IOException {
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // JPEG quality 90. Any alpha is dropped, which matches the image's DeviceRGB colour space.
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)) {
            throw new IOException("Cannot compress the image");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        java.util.List<Integer> offsets = new java.util.ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        // Each offset is taken just before its object is written, so entry n of the table points
        // at "n 0 obj".
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n");
        offsets.add(pdf.size());
        // The page is sized in points at one point per pixel: a 1200x800 bitmap gives a 1200x800
        // pt page.
        write(pdf, "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "]"
                + " /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "4 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
        jpeg.writeTo(pdf);
        write(pdf, "\nendstream endobj\n");
        // The cm operator scales the unit square that images are drawn into up to w by h, so /Im0
        // fills the whole page.
        String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
        offsets.add(pdf.size());
        // content is pure ASCII, so its character count equals its byte count, which is what
        // /Length needs.
        write(pdf, "5 0 obj << /Length " + content.length() + " >>\nstream\n" + content + "\nendstream endobj\n");
        int xref = pdf.size();
        // Entry 0 is the mandatory free entry, so the table has offsets.size() + 1 = 6 entries.
        // /Size below repeats that count.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each entry must be exactly 20 bytes: a 10-digit offset, space, 5-digit generation,
            // space, "n", space and newline.
            table.append(String.format(java.util.Locale.ROOT, "%010d 00000 n \n", offset));
        }
        table.append("trailer << /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(pdf, table.toString());
        return pdf.toByteArray();
    }

    private static void write(java.io.ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
