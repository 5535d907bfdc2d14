// Stand-in for protobuf's ExtensionRegistryLite: the extensions a parse or lookup may find.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExtensionRegistryLite {
    public static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
    public static final ExtensionRegistryLite a = EMPTY;
    // every generated extension adds itself here when created
    static final ExtensionRegistryLite GENERATED = new ExtensionRegistryLite();

    private final Map<String, Extension> extensions = new ConcurrentHashMap<>();

    public static ExtensionRegistryLite a() {
        return EMPTY;
    }

    public static ExtensionRegistryLite getEmptyRegistry() {
        return EMPTY;
    }

    public static ExtensionRegistryLite getGeneratedRegistry() {
        return GENERATED;
    }

    final void add(Extension extension) {
        if (this == EMPTY) {
            throw new UnsupportedOperationException("The empty registry holds no extensions");
        }
        extensions.put(key(extension.containingTypeDefaultInstance, extension.getNumber()), extension);
    }

    public Extension findExtension(GeneratedMessage containingTypeDefaultInstance, int number) {
        return extensions.get(key(containingTypeDefaultInstance, number));
    }

    /**
     * This stub keys by class name and number, so any instance of the containing class finds the
     * extension; protobuf keys by the default instance object itself.
     */
    private static String key(GeneratedMessage containing, int number) {
        return containing.getClass().getName() + "#" + number;
    }
}
