/*
 * Supplies a future by one of three routes chosen by kind: 0 submits a SubmitTask built from
 * target to payload as the executor, 1 runs an asynchronous query of payload as a Uri on target as
 * the resolver, and any other kind submits a SubmitTask from payload to target as the executor.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class DispatchTask implements ListenableSupplier {
	private final int kind;
	public final Object payload;
	public final Object target;

	public DispatchTask(UriRequest payload, Executor2 target, int kind) {
		this.kind = kind;
		this.payload = payload;
		this.target = target;
	}

	@Override
	public final ListenableFuture get() {
		final int kind = this.kind;
		if (kind != 0) {
			if (kind != 1) {
				return Checks.submit(new SubmitTask(this.payload, 15), (Executor) this.target);
			}
			return ((AsyncContentResolver) this.target).queryAsync((Uri) this.payload, null, null);
		}
		return Checks.submit(new SubmitTask(this.target, 14), (Executor) this.payload);
	}

	/**
	 * Takes target before payload, unlike the typed constructor, so callers must order arguments
	 * to match the route their kind selects.
	 */
	public DispatchTask(Object target, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

}
