package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for sources of edited image data.
 * Manages providing the actual image data as well as metadata.
 */
public interface ImageSource {
  int getHeight();

  int getWidth();

  Optional getLocation();

  String getFileExtension();

  String generateFileName();

  String getMimeType();

  // What saved files of this source are looked up by besides their name: the mime type.
  default String key() {
    return getMimeType();
  }

  /**
   * Callers close the stream after this returns.
   */
  void writeTo(OutputStream out) throws IOException;

  /**
   * Writes the image through the stream wrapper that the encoder supplies.
   */
  void writeWithEncoder(OutputStream outParam, StreamEncoder encoder) throws IOException;
}
