package androidx.window.layout;

import unnamed.jvj;

public final class FoldingFeature$OcclusionType$Companion {

    private FoldingFeature$OcclusionType$Companion() {
    }

    /**
     * The argument is never read; this only exposes the private constructor.
     */
    public FoldingFeature$OcclusionType$Companion(jvj marker) {
        this();
    }
}
