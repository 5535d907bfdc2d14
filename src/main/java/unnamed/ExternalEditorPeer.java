package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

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

    // Registers the editor's result handlers; on a fresh start, opens the editor on the intent's
    // uri, to return its result (and to save where the caller asks, EXTRA_OUTPUT); without a uri
    // there is nothing to edit.
    public void onCreate(Bundle savedInstanceState) {
        ExternalEditorController controller = new ExternalEditorController(activity);
        activity.addHandler(EditResultEvent.class, new PeerActionHandler(controller, 11));
        activity.addHandler(ClickEvent.class, new PeerActionHandler(controller, 13));
        activity.addHandler(OptionalResult.class, new PeerActionHandler(controller, 12));
        if (savedInstanceState != null) {
            return;
        }
        Uri uri = activity.getIntent().getData();
        if (uri == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        String mimeType = activity.getIntent().getType();
        if (mimeType != null && mimeType.startsWith("video/")) {
            // a video opens the trim screen, which returns the trimmed copy
            Fragment trim = (Fragment) new DispatchSupplier(activity.getIntent(), 5).get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, trim, EDITOR_TAG)
                    .commitNow();
            return;
        }
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        MediaItem2 item = (MediaItem2) builder.instance;
        item.bitField0 |= 1;
        item.uri = uri.toString();
        // a media store photo is saved as a copy beside it, which needs its id
        MediaUris.setMediaStoreId(item, uri);
        String type = activity.getIntent().getType();
        if (type != null) {
            item.mimeType = type;
        }
        MessageBuilder options = EditorOptions.DEFAULT_INSTANCE.newBuilder();
        if (!options.instance.isMutable()) {
            options.copyOnWrite();
        }
        EditorOptions editorOptions = (EditorOptions) options.instance;
        editorOptions.value = builder.build();
        editorOptions.mode = 1;
        // returnResult
        editorOptions.bitField0 |= 1;
        editorOptions.flag = true;
        Uri output = activity.getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            // savePath
            editorOptions.bitField0 |= 2;
            editorOptions.label = output.toString();
        }
        Fragment editor = EditorFragment.newInstance((EditorOptions) options.build());
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, editor, EDITOR_TAG)
                .commitNow();
    }
}
