// Stand-in for the image loader's load exception: why a request failed, with the underlying causes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LoadFailure extends Exception {
    private final List<Throwable> causes = new ArrayList<>();

    public LoadFailure(String message) {
        super(message);
    }

    public LoadFailure(Throwable cause) {
        super(cause == null ? "Load failed" : cause.getMessage(), cause);
        if (cause != null) {
            causes.add(cause);
        }
    }

    public List<Throwable> getCauses() {
        return causes;
    }
}
