/*
 * Stateless holder that declares no fields or methods beyond its two constructors.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$Orientation$Companion {

    private FoldingFeature$Orientation$Companion() {
    }

    /**
     * Ignores its marker and runs the private constructor.
     */
    public FoldingFeature$Orientation$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
