package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import com.google.android.apps.photosgo.editor.videotrimming.fragment.VideoTrimView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// edit-15: on the trim screen the close button first discards a trim (Save withdrawn), and then,
// with no trim, leaves the screen: the calling app gets no video back.
@RunWith(RobolectricTestRunner.class)
public class VideoTrimDiscardTest {
    @Test
    public void closeDiscardsTheTrimThenLeaves() {
        ExternalEditorActivity editor = VideoTrimOpenTest.openTrim();
        VideoTrimView bar = VideoTrimOpenTest.trimView(editor);
        TrimViewController trim = bar.getPeer();
        VideoTrimDragTest.drag(bar, trim.startHandle.getX() + trim.startHandle.getWidth() / 2f, bar.getWidth() / 2f);
        assertTrue(editor.findViewById(R.id.done).isEnabled());

        editor.findViewById(R.id.close).performClick();
        assertTrue("Save still offered", !editor.findViewById(R.id.done).isEnabled());
        assertEquals(0, trim.getSelectionStartMs());
        assertTrue("left with the trim", !editor.isFinishing());

        editor.findViewById(R.id.close).performClick();
        assertTrue("the trim screen stays", editor.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
    }
}
