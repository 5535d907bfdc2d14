package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// With crop on, dragging the crop window's top-left corner to the middle of the photo crops
// the photo to its lower right part.
@RunWith(RobolectricTestRunner.class)
public class EditorCropTest {
    @Test
    public void draggingACornerCropsThePhoto() {
        ExternalEditorActivity editor = EditorOpenTest.openEditor();
        editor.findViewById(R.id.editor_crop_button).performClick();
        dragCornerToMiddle(editor, 8, 6);

        StartTest.waitFor(() -> EditorOpenTest.preview(editor).getBitmap().getWidth() < 8);
        Bitmap shown = EditorOpenTest.preview(editor).getBitmap();
        assertTrue(shown.getWidth() + "x" + shown.getHeight(), shown.getWidth() <= 5 && shown.getHeight() <= 4);
    }

    // Drags the top-left corner of the photo (width x height, as the editor shows it fitted into
    // its surface) to the photo's middle.
    static void dragCornerToMiddle(Activity editor, int width, int height) {
        View surface = editor.findViewById(R.id.editor_surface);
        View root = (View) surface.getParent().getParent();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        surface.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float scale = Math.min(surface.getWidth() / (float) width, surface.getHeight() / (float) height);
        float left = at[0] - rootAt[0] + (surface.getWidth() - width * scale) / 2f;
        float top = at[1] - rootAt[1] + (surface.getHeight() - height * scale) / 2f;
        float midX = left + width * scale / 2f;
        float midY = top + height * scale / 2f;

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (left + midX) / 2, (top + midY) / 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, midX, midY, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, midX, midY, 0));
    }
}
