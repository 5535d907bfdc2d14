// Stand-in for the consent-verifier library's process-name cache: the name found once, shared by all readers.
package unnamed;

public final class ConsentVerifierConfig {
    // the verifier's process name once found; readers lock on this class to fill it
    public static volatile String cachedName;

    private ConsentVerifierConfig() {
    }
}
