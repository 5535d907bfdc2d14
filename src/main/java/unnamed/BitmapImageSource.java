/*
 * Wraps an Android Bitmap as an ImageSource: width and height come straight from the bitmap, no
 * location is ever reported, and both write methods encode it as JPEG at quality 80, matching the
 * fixed ".jpg" extension and "image/jpeg" mime type.
 */
package unnamed;

import android.graphics.Bitmap;

import j$.time.Instant;
import j$.util.DesugarDate;
import j$.util.Optional;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;

public final class BitmapImageSource implements ImageSource {
    private final Bitmap bitmap;

    public BitmapImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public final Optional getLocation() {
        return Optional.ofNullable(null);
    }

    @Override
    public final String getFileExtension() {
        return ".jpg";
    }

    @Override
    public final String generateFileName() {
        // The name is "IMG" followed by the current time in "_yyyyMMdd_HHmmss" form, using the
        // default locale and time zone, so it changes once per second; that string is then passed
        // to MediaUtils.getDcimDirectory.
        return MediaUtils.getDcimDirectory("IMG" + new SimpleDateFormat("_yyyyMMdd_HHmmss").format(DesugarDate.from(Instant.now())));
    }

    @Override
    public final String getMimeType() {
        return "image/jpeg";
    }

    @Override
    public final void writeTo(OutputStream outputStream) throws IOException {
        // Bitmap.compress returns false when it cannot encode, and that becomes an IOException
        // here.
        if (this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)) {
            return;
        }
        throw new IOException("Failed to recompress bitmap.");
    }

    @Override
    public final void writeWithEncoder(OutputStream outputStream, StreamEncoder passedValue) throws IOException {
        // The encoder's wrapper receives the JPEG bytes; the flush pushes out anything it buffers,
        // while closing the stream stays with the caller.
        outputStream = passedValue.wrap(outputStream);
        this.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
        outputStream.flush();
    }
}
