package unnamed;

/**
 * Wraps the given message, which must be a Layout, in a RequestWriter returned as an
 * already-completed future.
 */
public final class RequestWriterFactory implements MessageFunction {
	@Override
	public final ListenableFuture apply(MessageLite message) {
		Layout key = (Layout) message;
		return Futures.immediateFuture(new RequestWriter(key));
	}
}
