// Stand-in for an async function over a proto message: apply(message) gives a future.
package unnamed;

public interface MessageFunction {

    ListenableFuture apply(MessageLite message);
}
