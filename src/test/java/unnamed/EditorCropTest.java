package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    // A tap on a corner, over before the crop window's fade-in has run, fades it out from where it
    // is: the end's values are not applied at once.
    @Test
    public void aTapOnACornerFadesTheCropWindowOut() {
        ExternalEditorActivity editor = EditorOpenTest.openEditor();
        editor.findViewById(R.id.editor_crop_button).performClick();
        View root = (View) editor.findViewById(R.id.editor_surface).getParent().getParent();
        CropGestureHandler crop = (CropGestureHandler) shadowOf(root).getOnTouchListener();
        float[] corner = cornerAndMiddle(editor, 8, 6);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, corner[0], corner[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, corner[0], corner[1], 0));
        assertTrue("no fade", crop.startParams.isAnimating());
        assertEquals(0.7f, (Float) crop.startParams.get(OverlayProperties.ALPHA), 0.01f);
    }

    // The top-left corner of the photo (width x height, as the editor shows it fitted into its
    // surface) and the photo's middle, in the coordinates of the view that gets the touches.
    static float[] cornerAndMiddle(Activity editor, int width, int height) {
        View surface = editor.findViewById(R.id.editor_surface);
        View root = (View) surface.getParent().getParent();
        int[] at = new int[2];
        int[] rootAt = new int[2];
        surface.getLocationInWindow(at);
        root.getLocationInWindow(rootAt);
        float scale = Math.min(surface.getWidth() / (float) width, surface.getHeight() / (float) height);
        float left = at[0] - rootAt[0] + (surface.getWidth() - width * scale) / 2f;
        float top = at[1] - rootAt[1] + (surface.getHeight() - height * scale) / 2f;
        return new float[] {left, top, left + width * scale / 2f, top + height * scale / 2f};
    }

    // Drags the top-left corner of the photo to the photo's middle.
    static void dragCornerToMiddle(Activity editor, int width, int height) {
        View root = (View) editor.findViewById(R.id.editor_surface).getParent().getParent();
        float[] points = cornerAndMiddle(editor, width, height);
        float left = points[0];
        float top = points[1];
        float midX = points[2];
        float midY = points[3];

        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, left, top, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (left + midX) / 2, (top + midY) / 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, midX, midY, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, midX, midY, 0));
    }
}
