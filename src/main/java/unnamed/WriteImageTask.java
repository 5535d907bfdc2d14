/*
 * Writes an image source into a save target's output stream. The image goes in directly or, when
 * an encoder is given, is encoded into a temporary file under the cache directory and then copied
 * across. An optional AtomicBoolean wraps the output in a LimitedOutputStream. The output stream
 * is closed on every exit, and SchedulerHolder.DEFAULT is returned on success.
 */
package unnamed;

import android.content.Context;

import j$.util.Optional;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Task for writing ImageSource to an Output stream
 */
public final class WriteImageTask implements Callable {
  public final SaveTarget outputHolder;
  public final Optional cancelSignal;
  public final Optional encoderOptions;
  public final Context context;
  public final ImageSource imageSource;

  public WriteImageTask(SaveTarget outputHolder, Optional cancelSignal, Optional encoderOptions, Context context, ImageSource imageSource) {
    this.outputHolder = outputHolder;
    this.cancelSignal = cancelSignal;
    this.encoderOptions = encoderOptions;
    this.context = context;
    this.imageSource = imageSource;
  }

  @Override
  public final Object call() throws IOException {
    // The stream is fetched from the target's supplier on each call, and this method is
    // responsible for closing it.
    OutputStream outputStream = this.outputHolder.outputSupplier.get();
    Optional encoder = this.encoderOptions;
    Context context = this.context;
    Optional cancelSignal = this.cancelSignal;
    if (cancelSignal.isPresent()) {
      // The wrapping happens before either write path, so the direct, encoded and fallback writes
      // all go through the limited stream.
      outputStream = new LimitedOutputStream(outputStream, (AtomicBoolean) cancelSignal.get());
    }
    try {
      if (encoder.isPresent()) {
        StreamEncoder passedValue = (StreamEncoder) encoder.get();
        File cacheDir = new File(context.getCacheDir(), "compress");
        // exists is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
          throw new IOException("Unable to create temporary file");
        }
        // A random UUID name keeps concurrent tasks from sharing a temp file.
        File tempFile = new File(cacheDir, UUID.randomUUID().toString());
        try {
          boolean encoded;
          // Try-with-resources closes the temp stream before it is read back, so the copy sees the
          // whole encoded file.
          try (FileOutputStream tmpOutputStream = new FileOutputStream(tempFile)) {
            this.imageSource.writeWithEncoder(tmpOutputStream, passedValue);
            encoded = true;
          } catch (IOException e) {
            // Encoding into the temporary file failed; write the image without the encoder instead.
            this.imageSource.writeTo(outputStream);
            encoded = false;
          }
          if (encoded) {
            try (InputStream inputStream = new FileInputStream(tempFile)) {
              StreamUtils.copy(inputStream, outputStream);
            }
          }
        } finally {
          // This runs after success, after the fallback and after a failed copy, so the temp file
          // is removed in each case unless delete itself fails.
          tempFile.delete();
        }
      } else {
        this.imageSource.writeTo(outputStream);
      }
      return SchedulerHolder.DEFAULT;
    } finally {
      // Closing here also covers failures in the fallback write and in the copy; an exception from
      // close replaces the return value or any earlier exception.
      outputStream.close();
    }
  }
}
