package androidx.window.layout;

import unnamed.jvj;

public final class FoldingFeature$Orientation$Companion {

    private FoldingFeature$Orientation$Companion() {
    }

    /**
     * The argument is never read; this only exposes the private constructor.
     */
    public FoldingFeature$Orientation$Companion(jvj marker) {
        this();
    }
}
