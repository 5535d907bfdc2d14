package com.google.android.libraries.vision.facenet;

import java.io.Closeable;

public abstract class FaceNetBase implements Closeable {
  /**
   * The opaque pointer saved to represent the native FaceNet state.
   */
  public final long handle;

  /** Set to true once the underlying native structures have been freed. */
  public boolean closed;

  protected FaceNetBase(long handle) {
    this.handle = handle;
    closed = false;
  }

  /**
   * Closes the underlying native state of the FaceNet instance.
   */
  @Override
  public void close() {
    // The flag lets nativeClose run at most once per instance through close().
    if (!closed) {
      nativeClose(handle);
      closed = true;
    }
  }

  /** Releases native instance pointer. */
  @Override
  protected final void finalize() throws Throwable {
    // close() is virtual, so a subclass override and its extra cleanup also run here.
    try {
      // Since unused FaceNet instances may be garbage collected, we can attempt to close it now.
      // Note that finalizers are not guaranteed to run so this must not be relied on to release
      // native resources.
      close();
    } finally {
      super.finalize();
    }
  }

  /**
   * Checks if the underlying native structures have been freed.
   *
   * @throws IllegalStateException if close has been called and native structures were freed.
   */
  public final void checkNotClosed() {
    // handle is final and stays set after close, so this flag is the only sign the native state is
    // gone.
    if (closed) {
      throw new IllegalStateException("FaceNet has been closed");
    }
  }

  public native void nativeClose(long handle);
}
