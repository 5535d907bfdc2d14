package unnamed;

import java.util.List;
import java.util.function.Function;

// Hands the images to label to the labeling job (kind 19): records the step on the job's database
// and gives how many images the run covers.
public final class LabelingCallback implements Function<Object, Object> {
    private final Object params;
    private final Object transaction;
    private final Object request;
    private final int kind;

    public LabelingCallback(Object params, Object transaction, Object request, int kind) {
        this.params = params;
        this.transaction = transaction;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object apply(Object images) {
        int count = images instanceof List ? ((List) images).size() : 0;
        ((JobParams) params).database.recordStep(3);
        return count;
    }
}
