package unnamed;

// Registers each package's registration info (its name) with the flag service, the package source.
public final class RegistrationListener implements Acceptor {
    public final PackageSource source;

    public RegistrationListener(PackageSource source) {
        this.source = source;
    }

    @Override
    public void accept(Object info) {
        source.register((String) info);
    }
}
