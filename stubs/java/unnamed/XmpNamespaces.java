// Stand-in for the XMP toolkit's schema registry (XMPMetaFactory.getSchemaRegistry()): namespace URIs and their prefixes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class XmpNamespaces {
    public static final XmpNamespaces registry = new XmpNamespaces();

    private final Map<String, String> prefixes = new HashMap<>();

    private XmpNamespaces() {
    }

    // Registers the namespace under the prefix; the prefix of a namespace already registered is kept.
    public synchronized String register(String namespaceUri, String prefix) throws XmpRegistryException {
        if (namespaceUri == null || namespaceUri.isEmpty() || prefix == null || prefix.isEmpty()) {
            throw new XmpRegistryException("Empty namespace URI or prefix");
        }
        String existing = prefixes.get(namespaceUri);
        if (existing != null) {
            return existing;
        }
        String registered = prefix.endsWith(":") ? prefix : prefix + ":";
        if (prefixes.containsValue(registered)) {
            throw new XmpRegistryException("Prefix already used: " + prefix);
        }
        prefixes.put(namespaceUri, registered);
        return registered;
    }

    public synchronized String getPrefix(String namespaceUri) {
        return prefixes.get(namespaceUri);
    }
}
