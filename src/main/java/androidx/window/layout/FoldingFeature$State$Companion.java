/*
 * Empty stateless holder whose instances have no fields or methods.
 */
package androidx.window.layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FoldingFeature$State$Companion {

    private FoldingFeature$State$Companion() {
    }

    /**
     * Unused marker parameter; construction just delegates privately.
     */
    public FoldingFeature$State$Companion(DefaultConstructorMarker marker) {
        this();
    }
}
