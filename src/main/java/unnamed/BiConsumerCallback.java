/*
 * Adapts the two-argument callback interface to a pair of BiConsumers. Success forwards the key
 * and result, failure forwards the key and throwable, and the start notice is ignored. All three
 * methods are final, so subclasses cannot change this routing.
 */
package unnamed;

import java.util.function.BiConsumer;

public abstract class BiConsumerCallback<T1, T2> implements ResultCallback2<T1, T2>
{
    private final BiConsumer<Object, Object> successHandler;
    private final BiConsumer<Object, Object> failureHandler;
    
    public BiConsumerCallback(BiConsumer<Object, Object> successHandler, BiConsumer<Object, Object> failureHandler)
    {
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
    }
    
    @Override
    public final void onFailure(T1 t1, Throwable error)
    {
        failureHandler.accept(t1, error);
    }
    
    @Override
    public final void onStarted(T1 t1)
    {
    }
    
    @Override
    public final void onSuccess(T1 t1, T2 t2)
    {
        successHandler.accept(t1, t2);
    }
}
