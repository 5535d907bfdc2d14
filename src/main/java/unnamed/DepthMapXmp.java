/*
 * Registers the depth-map XMP namespace under the prefix GDdepth once, when the class is first
 * initialized, and logs a registry failure instead of throwing.
 */
package unnamed;

public final class DepthMapXmp {
    public static final int VALUE = 0;

    static {
        try {
            XmpNamespaces.registry.register("http://ns.google.com/photos/1.0/depthmap/", "GDdepth");
        } catch (XmpRegistryException e) {
            Logger.log(e, "Failed to register namespace");
        }
    }
}
