/*
 * Finds preset buttons by content description inside the preset strip and samples one preview
 * pixel before and after the black & white preset is tapped. It then checks that the pixel's
 * channels became equal. The earlier check that red differs from blue proves the source pixel is
 * coloured, so a grey result must come from the preset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import com.google.android.apps.photosgo.editor.ExternalEditorActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The editor's preset strip shows the presets; a tap on black & white turns the photo grey.
@RunWith(RobolectricTestRunner.class)
public class EditorPresetTest {
    @Test
    public void tapOnAPresetAppliesItsLook() {
        ExternalEditorActivity editor = EditorOpenTest.openEditor();
        View strip = editor.findViewById(R.id.loading_presets);
        StartTest.waitFor(() -> preset(strip, "Bw") != null);
        assertTrue("no preset strip", strip.isShown());
        int before = EditorOpenTest.preview(editor).getBitmap().getPixel(4, 3);
        assertTrue(Color.red(before) != Color.blue(before));

        preset(strip, "Bw").performClick();
        StartTest.waitFor(() -> grey(EditorOpenTest.preview(editor).getBitmap().getPixel(4, 3)));
        int after = EditorOpenTest.preview(editor).getBitmap().getPixel(4, 3);
        assertTrue(Integer.toHexString(after), grey(after));
        assertTrue(preset(strip, "Bw").isSelected());
    }

    /**
     * A pixel counts as grey when its red, green and blue channels are equal, and alpha is
     * ignored. For example, 0xFF808080 passes and 0xFF808081 does not.
     */
    static boolean grey(int pixel) {
        return Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel);
    }

    /**
     * Returns the first view under the strip whose content description contains the name, or null
     * when there is none yet. findViewsWithText matches substrings without regard to case.
     * Returning null lets waitFor poll until the strip has loaded.
     */
    static View preset(View strip, String name) {
        ArrayList<View> found = new ArrayList<>();
        strip.findViewsWithText(found, name, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }
}
