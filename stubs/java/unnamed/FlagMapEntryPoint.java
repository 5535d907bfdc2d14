// Stand-in for a Hilt entry-point interface: the application component's account flag map.
package unnamed;

public interface FlagMapEntryPoint {
    Object accountFlagMap();
}
