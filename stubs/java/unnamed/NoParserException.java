// Stand-in for Glide's "no component registered" failure: a registry lookup found nothing to use.
package unnamed;

public class NoParserException extends RuntimeException {

    public NoParserException() {
        super("Failed to find any registered component for the request");
    }
}
