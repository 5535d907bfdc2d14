package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The app's own files: the files directory and the files in it.
public final class FileRepository {
    private final Context context;

    public FileRepository(Context context) {
        this.context = context;
    }

    public File directory() {
        return context.getFilesDir();
    }

    public List<File> listFiles() {
        File[] files = directory().listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
