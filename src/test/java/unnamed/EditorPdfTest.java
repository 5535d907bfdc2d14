/*
 * Drives the app from home, through the viewer, to the editor's PDF mode, and inspects the intent
 * the app launches. It waits for each view before tapping, because the viewer and the editor
 * appear asynchronously. It then reads the started chooser from the activity shadow, takes out the
 * SEND intent inside it and opens the shared stream to check that it holds PDF data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import com.google.android.apps.photosgo.home.HomeActivity;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// In the viewer, the share-as-PDF button opens the editor for a PDF; its "Share as PDF"
// writes the photo as a PDF and offers it to the apps that take one.
@RunWith(RobolectricTestRunner.class)
public class EditorPdfTest {
    @Test
    public void shareAsPdfSendsThePhotoAsAPdf() throws Exception {
        HomeActivity home = ViewerTest.openViewer();
        StartTest.waitFor(() -> home.findViewById(R.id.one_up_share_pdf_button) != null);

        home.findViewById(R.id.one_up_share_pdf_button).performClick();
        StartTest.waitFor(() -> home.findViewById(R.id.editor_save_button) != null);
        // In this mode the editor's save button carries the share label, so checking its text
        // confirms that the PDF mode was entered.
        Button share = home.findViewById(R.id.editor_save_button);
        assertEquals("Share as PDF", share.getText().toString());
        share.performClick();
        // Peeking leaves the started intent queued, so the get below still returns it.
        StartTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reads the first five bytes and compares them with "%PDF-", the header that every PDF
        // file starts with, which checks the content without parsing it. try-with-resources closes
        // the stream even when an assertion fails.
        try (InputStream in = home.getContentResolver().openInputStream(pdf)) {
            byte[] head = new byte[5];
            assertEquals(5, in.read(head));
            assertEquals("%PDF-", new String(head, "US-ASCII"));
        }
    }
}
