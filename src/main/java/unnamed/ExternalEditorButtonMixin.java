/*
 * Sets up an optional external-edit button once editor data arrives. onSuccess sets the loading
 * flag on the application component. If the Optional holds a UriKey, it also inflates the stub
 * into a TextView, wires a logged click handler and loads the icon from the key's uri.
 * IconLoadCallback then routes a ready drawable to EditorIconConsumer and a clear to
 * IconClearRunnable. onFailure resets the loading flag and logs the error.
 */
package unnamed;

import android.net.Uri;
import android.view.ViewStub;
import android.widget.TextView;

import j$.util.Optional;

class ExternalEditorButtonMixin implements ComponentHolder3 {
    final ViewStub viewStub;
    final EditorOptions dataSource;
    final BackgroundJobController host;

    public ExternalEditorButtonMixin(BackgroundJobController backgroundJobController, ViewStub viewStub, EditorOptions editorOptions) {
        this.viewStub = viewStub;
        this.dataSource = editorOptions;
        this.host = backgroundJobController;
    }

    @Override
    public final void onSuccess(Object obj) {
        BackgroundJobController backgroundJobController = this.host;
        Object obj2 = backgroundJobController.clock;
        Optional optional = (Optional) obj;
        ((ApplicationComponent) ((ComponentProvider2) obj2).get()).setLoading(true);
        if (!optional.isEmpty()) {
            UriKey uriKey = (UriKey) optional.get();
            // A ViewStub can be inflated only once, so each instance can take only one non-empty
            // result.
            TextView textView = (TextView) this.viewStub.inflate();
            textView.setOnClickListener(new ClickListener((EventCoordinator) backgroundJobController.logger, 58, "Edit", new EditClickListener(this, this.dataSource, uriKey)));
            Uri uri = uriKey.uri;
            EditorIconConsumer editorIconConsumer = new EditorIconConsumer(this, textView);
            IconClearRunnable iconClearRunnable = new IconClearRunnable(this, textView);
            RequestBuilder load = ((ImageSource2) backgroundJobController.config).getSource().load(uri);
            IconLoadCallback iconLoadCallback = new IconLoadCallback(editorIconConsumer, iconClearRunnable);
            load.addCallback(new ResultWrapper(iconLoadCallback));
        }
    }

    @Override
    public final void onCleared() {
    }

    @Override
    public final void onFailure(Throwable th) {
        ((ApplicationComponent) ((ComponentProvider2) this.host.clock).get()).setLoading(false);
        Logger.logError(th, "OemExternalEditorButtonMixin: Failed to load editor data.");
    }
}
