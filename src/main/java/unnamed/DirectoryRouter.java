package unnamed;

import android.net.Uri;

import java.io.File;

// Where output files of a kind go on a storage type, and the uri of a file there.
public interface DirectoryRouter {
    File getDirectory(int kind, int storageType);

    Uri getUri(FileHolder location, String relativePath);
}
