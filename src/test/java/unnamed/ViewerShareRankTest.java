package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.sharing.SingleAppView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// The share sheet's "More" cell opens the system chooser; when the chooser reports the app
// the user picked (its STOCK_SHARE callback with CHOSEN_COMPONENT), the app remembers it and the
// sheet lists that app first next time (most shared first).
@RunWith(RobolectricTestRunner.class)
public class ViewerShareRankTest {
    @Test
    public void appPickedInChooserRanksFirst() throws Exception {
        ViewerShareGridTest.install("com.example.chat", "com.example.chat.SendActivity", "Chat");
        ComponentName mail = ViewerShareGridTest.install("com.example.mail", "com.example.mail.ComposeActivity", "Mail");
        HomeActivity home = ViewerTest.openViewer();
        assertEquals(List.of("Chat", "Mail", "More"), openSheet(home));

        // "More": the system chooser, which tells the app the picked target through its sender.
        List<SingleAppView> cells = SelectTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SingleAppView.class);
        cells.get(2).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // (Newer platforms name the chooser's result sender anew.)
        IntentSender callback = chooser.hasExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
                ? chooser.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER)
                : chooser.getParcelableExtra("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER");
        callback.sendIntent(home, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, mail), null, null);

        StartTest.waitFor(() -> openSheet(home).get(0).equals("Mail"));
        assertEquals(List.of("Mail", "Chat", "More"), openSheet(home));
    }

    // Opens the share sheet from the viewer and gives the labels of its cells, in order.
    private static List<String> openSheet(HomeActivity home) {
        Dialog previous = ShadowDialog.getLatestDialog();
        if (previous != null && previous.isShowing()) {
            previous.dismiss();
        }
        home.findViewById(R.id.one_up_share_button).performClick();
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != previous && SelectTest.find(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), SingleAppView.class).size() == 3);
        List<String> labels = new ArrayList<>();
        for (SingleAppView cell : SelectTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), SingleAppView.class)) {
            labels.add(SelectTest.shownTexts(cell).get(0));
        }
        return labels;
    }
}
