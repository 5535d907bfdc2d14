/*
 * Adapts a DbStep into an async function whose result is the step's return value cast to a future.
 * Mode 0 and every other mode take the same path.
 */
package unnamed;

public final class ModeFunction implements AsyncFunction {
    private final int mode;
    private final DbStep delegate;

    public ModeFunction(DbStep delegate,int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object object2) {
        int n = this.mode;
        DbStep delegate = this.delegate;
        if(n==0) {
            return (ListenableFuture)delegate.invoke(object2);
        }

        return (ListenableFuture)delegate.invoke(object2);
    }
}
