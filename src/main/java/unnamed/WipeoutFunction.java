package unnamed;

// The steps after face grouping is turned off in the settings: kind 0 (on the FileLocator)
// checks that the stored consent is now REVOKED; kind 19 (on the settings model) asks for the
// grouped face data to be wiped.
public final class WipeoutFunction implements AsyncFunction {
    private final Object target;
    private final int kind;

    public WipeoutFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
            case 0:
                return Futures.transform(((FileLocator) target).locateAsync(), status -> {
                    if (status != ConsentStatus.REVOKED) {
                        throw new IllegalStateException("Face grouping consent is " + status + ", not REVOKED");
                    }
                    return status;
                }, DirectExecutor.INSTANCE);
            case 19:
                return ((BackupSettingsModel) target).settingsArguments.requestFaceDataWipeout();
            default:
                throw new IllegalArgumentException("WipeoutFunction kind " + kind);
        }
    }
}
