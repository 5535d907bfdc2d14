package unnamed;

import com.google.android.apps.photosgo.editor.ConsumerResultCallback;
import java.util.function.Consumer;

// One step of the auto-enhance screen: a watched future's result goes to the first consumer, its
// failure to the second (the ResultConsumer / ActionConsumer3 kinds that hold the controller).
public final class StepCallback extends ConsumerResultCallback {
    public StepCallback(Consumer onSuccess, Consumer onFailure) {
        super(onSuccess, onFailure);
    }
}
