package unnamed;

import j$.util.Optional;

import java.io.IOException;
import java.util.concurrent.Callable;

// A blocking step on one storage-access document, run on an executor. Kind 13 deletes the
// document file of a DocumentRef when there is one; kind 14 deletes a document; kind 15 tells
// whether a document is still there.
public final class SubmitTask implements Callable {
    private final Object value;
    private final int kind;

    public SubmitTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 13: {
                // An empty Optional: the file is not on storage reached through a document tree,
                // so there is no document to remove here.
                Optional documentFile = (Optional) this.value;
                if (documentFile.isPresent()) {
                    deleteDocument((UriRequest) documentFile.get());
                }
                return SchedulerHolder.DEFAULT;
            }
            case 14:
                deleteDocument((UriRequest) this.value);
                return SchedulerHolder.DEFAULT;
            case 15:
                return ((UriRequest) this.value).exists();
            default:
                throw new IllegalStateException("SubmitTask: unknown kind " + this.kind);
        }
    }

    // A document that is already gone counts as deleted.
    private static void deleteDocument(UriRequest document) throws IOException {
        if (!document.isDeleted() && document.exists()) {
            throw new IOException("Could not delete document " + document.uri);
        }
    }
}
