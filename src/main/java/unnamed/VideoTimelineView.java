package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoThumbnailView;

import java.util.ArrayList;
import java.util.List;

// Presenter of the trim bar's filmstrip: fills the strip with as many square frames as fit,
// sampled evenly from the video's loaded frames.
public final class VideoTimelineView {
    public final HostContext hostContext;
    public final VideoThumbnailView view;
    public final EventCoordinator eventCoordinator;
    // the video's frames, in time order, as they are loaded
    public final List<Bitmap> thumbnails = new ArrayList<>();
    // where the frames come from; set by the trim fragment
    public FrameSource frameSource;
    // how many frames the strip showed last time it was built
    public int lastCount;

    public VideoTimelineView(HostContext hostContext, VideoThumbnailView view, EventCoordinator eventCoordinator) {
        this.hostContext = hostContext;
        this.view = view;
        this.eventCoordinator = eventCoordinator;
        view.setOrientation(LinearLayout.HORIZONTAL);
        // whenever laid out for another count of frames than it shows, fill the strip for that count
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (computeCount() != lastCount && !thumbnails.isEmpty()) {
                v.post(this::rebuild);
            }
        });
    }

    // The number of square frames that fit the strip's width (0 before layout).
    public int computeCount() {
        int height = view.getHeight();
        if (height <= 0) {
            return 0;
        }
        return (view.getWidth() + height - 1) / height;
    }

    // Replaces the strip's frames: one per slot, each the loaded frame nearest to the slot's time.
    public void rebuild() {
        int count = computeCount();
        view.removeAllViews();
        lastCount = count;
        if (count == 0 || thumbnails.isEmpty()) {
            return;
        }
        int size = view.getHeight();
        for (int i = 0; i < count; i++) {
            int frame = (int) ((long) i * thumbnails.size() / count);
            ImageView image = new ImageView(view.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageBitmap(thumbnails.get(frame));
            view.addView(image, new LinearLayout.LayoutParams(size, size));
        }
    }
}
