// Stand-in for the image loader's NoModelLoaderAvailableException: no registered loader handles a model.
package unnamed;

import java.util.List;

public class NoLoaderException extends RuntimeException {
    public NoLoaderException(Object model) {
        super("Failed to find any ModelLoaders registered for model class: " + model.getClass());
    }

    public NoLoaderException(Object model, List candidates) {
        super("Found ModelLoaders for model class: " + candidates + ", but none that handle this specific model instance: " + model);
    }
}
