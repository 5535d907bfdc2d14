package unnamed;

import android.content.ContentResolver;

// One content resolver call, run off the main thread by the async resolver.
public interface ResolverOperation {
    Object run(ContentResolver resolver) throws Exception;
}
