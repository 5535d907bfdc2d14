package unnamed;

import java.util.concurrent.Executor;

// The executor that page loads (micro thumbnails of a cursor page) run on.
public interface PagedSource extends Executor {
}
