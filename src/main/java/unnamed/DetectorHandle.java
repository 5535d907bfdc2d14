package unnamed;

import android.graphics.Bitmap;

// A shared face detector held by one user; close() gives the hold back.
public interface DetectorHandle extends AutoCloseable {
    byte[] detectFaces(Bitmap bitmap);

    @Override
    void close();
}
