package unnamed;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// With crop on, spreading two fingers over the photo (a pinch out) zooms the crop window
// in: the photo is cropped to a smaller part around the fingers. (A fixed-ratio crop is not
// reached: nothing in the code picks a crop ratio, so the crop stays free.)
@RunWith(RobolectricTestRunner.class)
public class EditorCropPinchTest {
    @Test
    public void pinchOutZoomsTheCropIn() {
        ExternalEditorActivity editor = EditorOpenTest.openEditor();
        editor.findViewById(R.id.editor_crop_button).performClick();

        View surface = editor.findViewById(R.id.editor_surface);
        View root = (View) surface.getParent().getParent();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        surface.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float cx = at[0] - rootAt[0] + surface.getWidth() / 2f;
        float cy = at[1] - rootAt[1] + surface.getHeight() / 2f;

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx - 60, cy, 0));
        root.dispatchTouchEvent(twoFingers(now, now + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 60, 0));
        for (int i = 1; i <= 5; i++) {
            root.dispatchTouchEvent(twoFingers(now, now + 10 + 20 * i, MotionEvent.ACTION_MOVE, cx, cy, 60 + 25 * i, 0));
        }
        root.dispatchTouchEvent(twoFingers(now, now + 150, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 185, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 160, MotionEvent.ACTION_UP, cx - 185, cy, 0));

        StartTest.waitFor(() -> EditorOpenTest.preview(editor).getBitmap().getHeight() < 6);
        Bitmap shown = EditorOpenTest.preview(editor).getBitmap();
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() < 8 && shown.getHeight() < 6);
    }

    // Two fingers on each side of (x, y), (halfX, halfY) from it.
    static MotionEvent twoFingers(long down, long time, int action, float x, float y, float halfX, float halfY) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = i == 0 ? x - halfX : x + halfX;
            coords[i].y = i == 0 ? y - halfY : y + halfY;
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        return MotionEvent.obtain(down, time, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }
}
