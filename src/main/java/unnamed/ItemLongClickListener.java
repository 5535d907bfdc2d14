/*
 * On long press, logs the event, binds an InteractionInfo with element id 31 to the pressed view,
 * and then toggles the tile's selection.
 */
package unnamed;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final PhotoGridTile owner;

    public ItemLongClickListener(PhotoGridTile owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        PhotoGridTile owner = this.owner;
        Object uiChannelHolder = owner.frameHolder.a();

        ((ApplicationComponent) uiChannelHolder).logLongPress();
        ResourceHub binder = (ResourceHub) owner.loggerProvider.a();

        MessageBuilder resource = InteractionInfo.DEFAULT_INSTANCE.l();
        if (!resource.b.D()) {
            resource.s();
        }
        InteractionInfo rid = (InteractionInfo) resource.b;

        rid.elementId = 31;
        // The presence bit is set together with the field so the built message records elementId
        // as set.
        rid.presenceBits |= 1;

        binder.bindView(AtomicReferences.fromBuilder(resource), v);

        owner.toggleSelection();

        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
