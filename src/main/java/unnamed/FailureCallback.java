package unnamed;

/**
 * Future callback that logs its fixed code through the target when the future fails and does
 * nothing on success.
 */
public final class FailureCallback implements FutureCallback {
	final int code;
	final AppComponents target;

	public FailureCallback(AppComponents target, int code) {
		this.code = code;
		this.target = target;
	}

	@Override
	public final void onFailure(Throwable throwable) {
		target.logDefault(code);
	}

	@Override
	public final void onSuccess(Object ignored) {}
}
