package unnamed;

/**
 * Future callback that logs one of two fixed codes through the target: successCode when the future
 * succeeds, failureCode when it fails.
 */
public final class SuccessFailureCallback implements FutureCallback {
	final AppComponents target;
	final int successCode;
	final int failureCode;

	public SuccessFailureCallback(AppComponents target, int successCode, int failureCode) {
		this.successCode = successCode;
		this.failureCode = failureCode;
		this.target = target;
	}

	@Override
	public final void onFailure(Throwable throwable) {
		target.logDefault(failureCode);
	}

	@Override
	public final void onSuccess(Object ignored) {
		target.logDefault(successCode);
	}
}
