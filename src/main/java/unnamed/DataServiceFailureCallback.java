package unnamed;

import j$.util.Optional;

/**
 * Logs a failed load of the one-up data service together with its request type.
 */
public final class DataServiceFailureCallback implements FutureCallback {
    private final OneUpFragmentDataService service;

    public DataServiceFailureCallback(OneUpFragmentDataService service) {
        this.service = service;
    }

    @Override
    public final void onFailure(Throwable t) {
        service.logFailure(Optional.of(t));
    }

    @Override
    public final void onSuccess(Object result) {
    }
}
