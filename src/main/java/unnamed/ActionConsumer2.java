/*
 * Packs twenty numbered actions and one fallback into a single Consumer class. The int given at
 * construction picks which branch accept runs, and the stored object is what that branch casts and
 * acts on. The branches write a Bundle entry, set an AtomicBoolean, forward to handlers, views or
 * fragments, set fields on message builders, append to a List or set a size on a
 * MediaFilterBuilder. andThen chains a second consumer the same way for every case.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class ActionConsumer2 implements Consumer {
    /**
     * Fixed for the object's life. Any value outside 0 to 19 falls into the fallback branch, which
     * expects an Integer argument.
     */
    private final int caseId;
    /**
     * Its expected type depends on caseId: a Bundle for 0 and 5, a MessageBuilder for 6, 7 and 13
     * to 16, a View for 4 and 9, and a Fragment for 10 to 12. A wrong type fails with
     * ClassCastException only when accept runs, not at construction.
     */
    public final Object listener;
    // The same object, under the name other callers read.
    public final Object target;

    public ActionConsumer2(Object obj, int i) {
        this.caseId = i;
        this.listener = obj;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Cases 1 and 17 ignore the argument. Every other case casts it to the type its action
        // needs.
        switch (this.caseId) {
            case 0:
                String str = (String) obj;
                Bundle bundle = (Bundle) this.listener;
                // TrashDialogCallback.onResult later reads this key back as the optional dialog
                // message.
                bundle.putString("trash_dialog_message", str);
                return;
            // The argument is never read, so any call, even with null, sets the flag to true.
            case 1:
                ((AtomicBoolean) this.listener).set(true);
                return;
            case 2:
                ((PhotoEventHandler) this.listener).onBitmap((Bitmap) obj);
                return;
            case 3:
                CropParams cropWindow = (CropParams) obj;
                CropGestureHandler cropTouchHelper = (CropGestureHandler) this.listener;
                // Copies the new crop parameters into the handler's existing starting parameters
                // rather than replacing that object.
                cropTouchHelper.startParams.update(cropWindow);
                return;
            case 4:
                Object displayModel = obj;
                View view = (View) this.listener;
                Checks.bindTo(displayModel, view);
                return;
            case 5:
                VideoPlayer videoPlayer = (VideoPlayer) obj;
                Bundle bundle2 = (Bundle) this.listener;
                // The elapsed time is read from the bundle on every call. A missing key gives 0
                // from Bundle.getLong, so the player seeks to the start.
                videoPlayer.seekTo(bundle2.getLong("video_time_elapsed_ms"));
                return;
            case 6:
                // The Long is unboxed first, so a null argument throws NullPointerException before
                // the builder is touched. longField is then written together with bit value 2 of
                // bitField, leaving other bits as they were.
                long longValue = ((Long) obj).longValue();
                MessageBuilder builder = (MessageBuilder) this.listener;
                // Writes must go to a mutable message, so the builder is asked to make it mutable
                // first. Every builder case below repeats this check before writing.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                MediaItem2 defaultInstance = MediaItem2.DEFAULT_INSTANCE;
                ((MediaItem2) builder.message).bitField |= 2;
                ((MediaItem2) builder.message).longField = longValue;
                return;
            case 7:
                // Same pattern as case 6, but it sets intField and bit value 32.
                int intValue = ((Integer) obj).intValue();
                MessageBuilder builder2 = (MessageBuilder) this.listener;
                if (!builder2.message.isMutable()) {
                    builder2.ensureMutable();
                }
                MediaItem2 defaultInstance2 = MediaItem2.DEFAULT_INSTANCE;
                ((MediaItem2) builder2.message).bitField |= 32;
                ((MediaItem2) builder2.message).intField = intValue;
                return;
            // Appends each MediaItem2 it receives to the shared list, so duplicates are kept and
            // the order follows the call order.
            case 8:
                ((List) this.listener).add((MediaItem2) obj);
                return;
            case 9:
                FileOperationKey nsidWithUrl = (FileOperationKey) obj;
                View view2 = (View) this.listener;
                // Builds a fresh DisplayItem from the key's name and path on every call, then
                // binds it to the stored view.
                DisplayItem account = new DisplayItem(nsidWithUrl.displayName, nsidWithUrl.path);
                Checks.bindTo(account, view2);
                return;
            // Cases 10, 11 and 12 behave the same: each forwards the UiEvent to the stored
            // fragment.
            case 10:
                Checks.sendToFragment((UiEvent) obj, (Fragment) this.listener);
                return;
            case 11:
                Checks.sendToFragment((UiEvent) obj, (Fragment) this.listener);
                return;
            case 12:
                Checks.sendToFragment((UiEvent) obj, (Fragment) this.listener);
                return;
            case 13:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MessageBuilder builder3 = (MessageBuilder) this.listener;
                if (!builder3.message.isMutable()) {
                    builder3.ensureMutable();
                }
                MediaOptions defaultInstance3 = MediaOptions.DEFAULT_INSTANCE;
                ((MediaOptions) builder3.message).bitField |= 2;
                ((MediaOptions) builder3.message).flagOne = booleanValue;
                return;
            case 14:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                MessageBuilder builder4 = (MessageBuilder) this.listener;
                if (!builder4.message.isMutable()) {
                    builder4.ensureMutable();
                }
                MediaOptions defaultInstance4 = MediaOptions.DEFAULT_INSTANCE;
                ((MediaOptions) builder4.message).bitField |= 4;
                ((MediaOptions) builder4.message).flagTwo = booleanValue2;
                return;
            case 15:
                MediaFilter sortSpec = (MediaFilter) obj;
                MessageBuilder builder5 = (MessageBuilder) this.listener;
                if (!builder5.message.isMutable()) {
                    builder5.ensureMutable();
                }
                SearchRequest defaultInstance5 = SearchRequest.DEFAULT_INSTANCE;
                // Calling getClass on a null value throws NullPointerException here. That happens
                // after the builder is made mutable but before sortSpec or its bit 1 is set.
                sortSpec.getClass();
                ((SearchRequest) builder5.message).sortSpec = sortSpec;
                ((SearchRequest) builder5.message).bitField |= 1;
                return;
            case 16:
                MediaOptions mediaOptions = (MediaOptions) obj;
                MessageBuilder builder6 = (MessageBuilder) this.listener;
                if (!builder6.message.isMutable()) {
                    builder6.ensureMutable();
                }
                SearchRequest defaultInstance6 = SearchRequest.DEFAULT_INSTANCE;
                // Same null check as case 15. Here the options field pairs with bit value 2.
                mediaOptions.getClass();
                ((SearchRequest) builder6.message).options = mediaOptions;
                ((SearchRequest) builder6.message).bitField |= 2;
                return;
            case 17:
                // Runs every op in the stored array. The accepted argument plays no part.
                Filters.applyAll((FilterOp[]) this.listener);
                return;
            case 18:
                int intValue2 = ((Integer) obj).intValue();
                MediaFilterBuilder mediaFilterBuilder = (MediaFilterBuilder) this.listener;
                mediaFilterBuilder.setHeightPx(intValue2);
                return;
            case 19:
                int intValue3 = ((Integer) obj).intValue();
                MediaFilterBuilder mediaFilterBuilder2 = (MediaFilterBuilder) this.listener;
                mediaFilterBuilder2.setOrientation(intValue3);
                return;
            // Any caseId other than 0 to 19, negative ones included, lands here and sets the width
            // from the Integer argument.
            default:
                int intValue4 = ((Integer) obj).intValue();
                MediaFilterBuilder mediaFilterBuilder3 = (MediaFilterBuilder) this.listener;
                mediaFilterBuilder3.setWidthPx(intValue4);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        // Every branch makes the same call, so the result does not depend on caseId. The returned
        // consumer runs this action first, then the given one.
        switch (this.caseId) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
