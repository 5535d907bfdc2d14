package unnamed;

import j$.util.Optional;

public abstract class OptionalResult extends MediaUtils implements ComponentArgs {

    public static OptionalResult empty() {
        return new PresentOptionalResult(Optional.empty());
    }

    public abstract Optional getValue();
}
