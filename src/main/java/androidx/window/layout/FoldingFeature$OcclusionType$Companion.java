/*
 * Empty holder with no fields or methods, so every instance is stateless.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$OcclusionType$Companion {

    private FoldingFeature$OcclusionType$Companion() {
    }

    /**
     * The marker argument is never read, so passing null works.
     */
    public FoldingFeature$OcclusionType$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
