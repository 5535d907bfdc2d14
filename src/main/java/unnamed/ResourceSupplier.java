/*
 * A provider whose get() returns a result picked by the kind given at construction, read from a
 * source object whose type that kind expects. Kinds 0 to 5 forward to another provider and require
 * a WorkerBody, and 6 returns a model's items. Kinds 7 and 8 build hidden, square drawables for a
 * photo grid tile, 9 and 10 load placeholder strings, and 11 to 18 format date patterns for the
 * current locale; the remaining kinds read or update sync records. A source of the wrong type
 * makes get() throw ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public final class ResourceSupplier implements ExecutorScope {
    private final int kind;
    public final Object source;

    public ResourceSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // The WorkerBody cast makes a provider that returns another type fail here with
                // ClassCastException; a null result passes through unchanged.
                ExecutorScope provider = (ExecutorScope) this.source;
                return (WorkerBody) provider.get();
            }
            case 1: {
                ExecutorScope provider2 = (ExecutorScope) this.source;
                return (WorkerBody) provider2.get();
            }
            case 2: {
                ExecutorScope provider3 = (ExecutorScope) this.source;
                return (WorkerBody) provider3.get();
            }
            case 3: {
                ExecutorScope provider4 = (ExecutorScope) this.source;
                return (WorkerBody) provider4.get();
            }
            case 4: {
                ExecutorScope provider5 = (ExecutorScope) this.source;
                return (WorkerBody) provider5.get();
            }
            case 5: {
                ExecutorScope provider6 = (ExecutorScope) this.source;
                return (WorkerBody) provider6.get();
            }
            case 6:
                ItemListSource model = (ItemListSource) this.source;
                return model.getItems();
            case 7: {
                PhotoGridTile tile = (PhotoGridTile) this.source;
                HostContext context = tile.fragmentContext;
                // getClass() makes a null drawable fail with NullPointerException before any
                // setter runs. The icon starts hidden, reports invalidations to the tile's
                // callback and gets square bounds; a dimension of 48 px, for example, gives bounds
                // from 0,0 to 48,48.
                Drawable drawable = context.getDrawable(2131231153);
                drawable.getClass();
                drawable.setVisible(false, false);
                Drawable.Callback callback = tile.drawableCallback;
                drawable.setCallback(callback);
                int size = context.getResources().getDimensionPixelSize(R.dimen.play_icon_size);
                drawable.setBounds(0, 0, size, size);
                return drawable;
            }
            case 8: {
                PhotoGridTile tile2 = (PhotoGridTile) this.source;
                HostContext context2 = tile2.fragmentContext;
                int badgeDrawableId = 2131231140;
                // Same steps as kind 7, plus a tint from a color resource and the badge size
                // dimension for the square bounds.
                Drawable badge = context2.getDrawable(badgeDrawableId);
                badge.getClass();
                badge.setVisible(false, false);
                HostContext context3 = tile2.fragmentContext;
                int color = context3.getColor(2131101311);
                badge.setTint(color);
                Drawable.Callback callback2 = tile2.drawableCallback;
                badge.setCallback(callback2);
                int badgeSize = tile2.fragmentContext.getResources().getDimensionPixelSize(R.dimen.media_store_data_photo_grid_tile_badge_size);
                badge.setBounds(0, 0, badgeSize, badgeSize);
                badge.setCallback(callback2);
                return badge;
            }
            case 9: {
                Context context4 = (Context) this.source;
                Resources resources = context4.getResources();
                return resources.getString(R.string.location_name_placeholder);
            }
            case 10: {
                Context context5 = (Context) this.source;
                Resources resources2 = context5.getResources();
                return resources2.getString(R.string.location_truncated_text);
            }
            case 11: {
                // Kinds 11 to 18 differ only in DateStyle, and each asks the helper for its locale
                // on every call, so the result follows whatever locale the helper reports at that
                // moment.
                SqlHelper helper = (SqlHelper) this.source;
                Locale locale = helper.currentLocale();
                return DateFormatter.format(DateStyle.DAY_FORMAT_SAME_WEEK, locale);
            }
            case 12: {
                SqlHelper helper2 = (SqlHelper) this.source;
                Locale locale2 = helper2.currentLocale();
                return DateFormatter.format(DateStyle.DAY_FORMAT_SAME_YEAR, locale2);
            }
            case 13: {
                SqlHelper helper3 = (SqlHelper) this.source;
                Locale locale3 = helper3.currentLocale();
                return DateFormatter.format(DateStyle.DAY_FORMAT, locale3);
            }
            case 14: {
                SqlHelper helper4 = (SqlHelper) this.source;
                Locale locale4 = helper4.currentLocale();
                return DateFormatter.format(DateStyle.MONTH_FORMAT_SAME_YEAR, locale4);
            }
            case 15: {
                SqlHelper helper5 = (SqlHelper) this.source;
                Locale locale5 = helper5.currentLocale();
                return DateFormatter.format(DateStyle.MONTH_FORMAT, locale5);
            }
            case 16: {
                SqlHelper helper6 = (SqlHelper) this.source;
                Locale locale6 = helper6.currentLocale();
                return DateFormatter.format(DateStyle.SHORT_MONTH_FORMAT, locale6);
            }
            case 17: {
                SqlHelper helper7 = (SqlHelper) this.source;
                Locale locale7 = helper7.currentLocale();
                return DateFormatter.format(DateStyle.DAY_TIME_FORMAT, locale7);
            }
            case 18: {
                SqlHelper helper8 = (SqlHelper) this.source;
                Locale locale8 = helper8.currentLocale();
                return DateFormatter.format(DateStyle.MONTH_DAY_YEAR_FORMAT, locale8);
            }
            case 19: {
                ExecutorScope lv = (ExecutorScope) this.source;
                OptionalValue times = (OptionalValue) lv.get();
                if (times.hasValue()) {
                    ExecutorScope lv2 = (ExecutorScope) this.source;
                    OptionalValue times2 = (OptionalValue) lv2.get();
                    Object obj = times2.value();
                    SyncRecord record = (SyncRecord) obj;
                }
                return null;
            }
            default: {
                // Passes a new SyncRecord(0) to update on the provided sync time and does not use
                // the value returned; get() then returns Boolean false in every case.
                ComponentProvider2 provider7 = (ComponentProvider2) this.source;
                SyncTime times3 = (SyncTime) provider7.get();
                SyncRecord record2 = (SyncRecord) times3.update(new SyncRecord(0));
                return false;
            }
        }
    }
}
