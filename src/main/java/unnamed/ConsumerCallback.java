/*
 * Adapts the two-argument callback to two single-argument Consumers for calls whose key type is
 * Void. The key is dropped, success hands on only the result, failure hands on only the throwable,
 * and the start notice does nothing.
 */
package unnamed;

import java.util.function.Consumer;

public abstract class ConsumerCallback<T> implements ResultCallback2<Void, T>
{
    private final Consumer<T> successHandler;
    private final Consumer<Throwable> failureHandler;
    
    public ConsumerCallback(Consumer<T> successHandler, Consumer<Throwable> failureHandler)
    {
        this.successHandler = successHandler;
        this.failureHandler = failureHandler;
    }
    
    @Override
    public final void onFailure(Void unused, Throwable error)
    {
        failureHandler.accept(error);
    }
    
    @Override
    public final void onStarted(Void unused)
    {
    }
    
    @Override
    public final void onSuccess(Void unused, T result)
    {
        successHandler.accept(result);
    }
}
