// Stand-in for the media player's VideoFrameProcessor.Factory: makes the frame processor a video graph runs.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public interface ProcessorFactory {
    Object create(Context context, ColorSetting outputColor, Executor listenerExecutor, Object listener) throws Exception;
}
