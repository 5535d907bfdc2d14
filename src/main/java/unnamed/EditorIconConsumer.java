/*
 * Receives a loaded icon, which may be null, and sets it on the edit button through the host's
 * setDrawableIfChanged. It then makes the button visible and builds an event with id 84026 that
 * targets the button.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class EditorIconConsumer implements Consumer {
    public final ExternalEditorButtonMixin mixin;
    public final TextView view;

    public EditorIconConsumer(ExternalEditorButtonMixin externalEditorButtonMixin, TextView textView) {
        this.mixin = externalEditorButtonMixin;
        this.view = textView;
    }

    @Override
    public final void accept(Object obj) {
        // A null drawable becomes an empty Optional rather than causing an error.
        Optional<Drawable> ofNullable = Optional.ofNullable((Drawable) obj);
        TextView textView = this.view;
        BackgroundJobController backgroundJobController = this.mixin.host;
        backgroundJobController.setDrawableIfChanged(ofNullable, textView);
        textView.setVisibility(View.VISIBLE);
        VisualElementBuilder createEvent = ((ComponentRegistry) ((RegionDecoderPool) backgroundJobController.jobTypes).secondary).createEvent(84026);
        createEvent.setKind(EventKind.DEFAULT);
        createEvent.setTarget(textView);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
