package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Callable;

// Gives the content uri of a media file once it exists on disk (JobRunner2 kind 13).
public final class FileCallable implements Callable<Object> {
    private final Object pair;
    private final Object uri;

    public FileCallable(Object pair, Object uri) {
        this.pair = pair;
        this.uri = uri;
    }

    @Override
    public Object call() {
        File file = new File(UriUtil.toFilePath((Uri) uri));
        return file.exists() ? Uri.fromFile(file) : Uri.EMPTY;
    }
}
