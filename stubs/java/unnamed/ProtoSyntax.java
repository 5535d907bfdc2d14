// Stand-in for the enum verifiers and map-entry holders that messages list in their message info.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.function.IntPredicate;

// The runtime reads no schema, so these only mark their place in the info objects: open enums
// that keep every number they are given.
public final class ProtoSyntax {
    public static final IntPredicate ENUM_VERIFIER = number -> true;
    public static final IntPredicate enumVerifier = ENUM_VERIFIER;
    public static final IntPredicate kindVerifier = ENUM_VERIFIER;
    public static final IntPredicate first = ENUM_VERIFIER;
    public static final IntPredicate second = ENUM_VERIFIER;
    // default entry of a map field
    public static final Map<Object, Object> internalValueMapEntryHolder = Collections.emptyMap();

    private ProtoSyntax() {}
}
