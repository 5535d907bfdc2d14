// Stand-in for a Hilt entry-point interface of the activity component (tracing/logging services); it declares nothing itself.
package unnamed;

public interface LoggingEntryPoint {
}
