// Stand-in for the content-provider client exception: no provider is registered for the authority.
package unnamed;

public final class ProviderNotFoundException extends Exception {
    public final String authority;

    public ProviderNotFoundException(String authority, Throwable cause) {
        super("No content provider for authority " + authority, cause);
        this.authority = authority;
    }
}
