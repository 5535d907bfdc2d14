// Stand-in for Guava's AsyncFunction under its obfuscated name (a(input) -> future).
package unnamed;

public interface AsyncMappingFunction<I, O> extends AsyncFunction<I, O> {
}
