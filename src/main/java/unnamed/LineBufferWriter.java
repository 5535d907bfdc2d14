/*
 * Buffers written characters in memory until a newline, flush or close, each of which empties the
 * buffer; the newline itself is never stored.
 */
package unnamed;

import java.io.Writer;

/**
 * A Writer that collects text in a StringBuilder and clears it at every
 * newline character.
 */
final class LineBufferWriter extends Writer {

  private final StringBuilder buffer;

  public LineBufferWriter() {
    int initialCapacity = 128;
    buffer = new StringBuilder(initialCapacity);
  }

  private final void flushLine() {
    // An empty buffer is left untouched.
    if (buffer.length() <= 0) {
      return;
    }
    buffer.toString();
    buffer.delete(0, buffer.length());
  }

  @Override
  public final void close() {
    flushLine();
  }

  @Override
  public final void flush() {
    flushLine();
  }

  @Override
  public final void write(char[] cs, int off, int len) {
    // Reads len characters of cs starting at off. For example, writing "ab\ncd" clears the buffer
    // after "ab" and keeps "cd" until the next newline, flush or close.
    for (int i = 0; i < len; i++) {
      char c = cs[off + i];
      if (c == '\n') {
        flushLine();
      } else {
        buffer.append(c);
      }
    }
  }
}
