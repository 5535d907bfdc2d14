package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.apps.photosgo.editor.ExternalEditorActivity;

// Peer of the external editor screen: opens the editor on the item the calling intent names.
public final class ExternalEditorPeer {
    private static final String EDITOR_TAG = "external_editor_fragment";

    public final ExternalEditorActivity activity;
    public final Navigator navigator;
    public final RegionDecoderPool repository;
    public final LazyValue backgroundExecutor;

    public ExternalEditorPeer(ExternalEditorActivity activity, Navigator navigator, RegionDecoderPool repository,
            LazyValue backgroundExecutor) {
        this.activity = activity;
        this.navigator = navigator;
        this.repository = repository;
        this.backgroundExecutor = backgroundExecutor;
    }

    // On a fresh start, opens the editor on the intent's uri; without a uri there is nothing to edit.
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = activity.getIntent().getData();
        if (uri == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaItem2 item = (MediaItem2) builder.instance;
        item.bitField0 |= 1;
        item.uri = uri.toString();
        String type = activity.getIntent().getType();
        if (type != null) {
            item.mimeType = type;
        }
        Fragment editor = (Fragment) new SupplierSwitch(builder.build(), 5).get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, editor, EDITOR_TAG)
                .commitNow();
    }
}
