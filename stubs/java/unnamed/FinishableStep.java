// Stand-in for an obfuscated closeable step: g finishes or releases it.
package unnamed;

public interface FinishableStep {
    void g();
}
