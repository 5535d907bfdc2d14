package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;

import java.util.ArrayList;

// A batch of content provider operations applied in one call; the authority is taken from the
// first operation's URI, and the results come back in order.
public final class BatchOperation implements ResolverOperation {
    private final ArrayList<ContentProviderOperation> operations;

    public BatchOperation(ArrayList operations) {
        this.operations = operations;
    }

    @Override
    public Object run(ContentResolver resolver) throws Exception {
        if (operations.isEmpty()) {
            return new ContentProviderResult[0];
        }
        String authority = operations.get(0).getUri().getAuthority();
        return resolver.applyBatch(authority, operations);
    }
}
