// Stand-in for the content-provider client exception: a call on an acquired provider failed.
package unnamed;

public final class ProviderCallException extends Exception {

    public ProviderCallException(Throwable cause) {
        super(cause);
    }
}
