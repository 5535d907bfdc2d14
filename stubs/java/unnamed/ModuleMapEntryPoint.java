// Stand-in for a Hilt entry point: the module map.
package unnamed;

public interface ModuleMapEntryPoint {
    java.util.Map moduleMap();
}
