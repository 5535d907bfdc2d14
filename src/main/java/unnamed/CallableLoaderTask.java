package unnamed;

import java.util.concurrent.Callable;

// A loader task whose work is a callable.
public final class CallableLoaderTask extends LoaderTask {
    private final Callable callable;

    public CallableLoaderTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected final Object compute() throws Exception {
        return callable.call();
    }
}
