// Stand-in for the flag library's factory of per-package flag sources.
package unnamed;

public interface PackageFlagSourceFactory {
    PackageFlagSource a(String packageName);
}
