package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Hears each package's registration info as it is registered, for the package source.
public final class RegistrationListener implements Acceptor {
    public final PackageSource source;
    public final List heard = new CopyOnWriteArrayList();

    public RegistrationListener(PackageSource source) {
        this.source = source;
    }

    @Override
    public void accept(Object info) {
        heard.add(info);
    }
}
