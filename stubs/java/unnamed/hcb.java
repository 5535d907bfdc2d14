// Stand-in for the flag library's factory of per-package flag sources.
package unnamed;

public interface hcb {
    hca a(String packageName);
}
