package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

// Copies one file to another on the executor it is submitted to; the result is the copy.
public final class FileCopyCallable implements Callable<File> {
    public final Object owner;
    public final File source;
    public final File destination;

    // The int and byte[] are the decompiled constructor tags.
    public FileCopyCallable(Object owner, Object source, Object destination, int tag, byte[] marker) {
        this.owner = owner;
        this.source = (File) source;
        this.destination = (File) destination;
    }

    @Override
    public File call() throws Exception {
        FileCopier.copyFile(source, destination);
        return destination;
    }
}
