/*
 * Finds the widest of eight label strings as drawn with the pill's text paint, then sets maxWidth
 * to that width plus padding, but never below a minimum size. getContentOffset gives the space on
 * each side when the base pill size is centred in maxWidth.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.TextView;

import java.util.List;

public final class CategoryPillSizer {
    /**
     * Eight string resource ids whose texts are measured to size the pill.
     */
    private static final BlobSet labelResIds = BlobSet.of(2131951698, 2131951688, 2131951689, 2131951693, 2131951699, 2131951700,
            2131951701, 2131951692);
    private final Context context;
    public int maxWidth;

    public CategoryPillSizer(Context context) {
        this.context = context;
        measureMaxWidth();
    }

    public final int getContentOffset() {
        Context context = this.context;
        // Half of the spare width, rounded down by integer division; e.g. (120 - 40) / 2 = 40.
        return (this.maxWidth - context.getResources().getDimensionPixelSize(2131165298)) / 2;
    }

    public final void measureMaxWidth() {
        Context context = this.context;
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131165300);
        // The inflated TextView is used only for its Paint, so the measured text uses the same
        // style as the pill label.
        Paint paint = ((TextView) LayoutInflater.from(context).inflate(2131558440, null, false)).getPaint();
        int i = 0;
        Rect rect = new Rect();
        List list = labelResIds;
        int size = ((DiscoveryConfigs) list).size;
        // Widest label text decides the pill width
        for (int i2 = 0; i2 < size; i2++) {
            String string = context.getString(((Integer) list.get(i2)).intValue());
            paint.getTextBounds(string, 0, string.length(), rect);
            i = Math.max(i, rect.width());
        }
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131165301);
        // Larger of the minimum size and the widest text plus padding on both sides; e.g. max(100,
        // 90 + 12 + 12) = 114.
        this.maxWidth = Math.max(dimensionPixelSize, i + (dimensionPixelSize2 + dimensionPixelSize2));
    }
}
