/*
 * Builds a vertical list of selectable text rows describing one media item: its name, date taken,
 * size, pixel dimensions, and file path or URI. bind replaces the InfoSheetListView's children
 * with that list, and InfoSheetFragment calls detailsOf directly to fill its scroll view. Values
 * that are missing or not positive get no row.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.apps.photosgo.infosheet.InfoSheetListView;

// Fills the info sheet's list with the details of one media item: name, date, size, dimensions
// and where the file is.
public final class InfoSheetPresenter {
    private final HostContext context;
    private final InfoSheetListView view;
    private final ContextHolder changes;

    public InfoSheetPresenter(HostContext context, InfoSheetListView view, ContextHolder changes) {
        this.context = context;
        this.view = view;
        this.changes = changes;
    }

    public void bind(MediaItem2 media) {
        // Clearing first stops repeated binds from stacking one list on another.
        view.removeAllViews();
        view.addView(detailsOf(context, media));
    }

    // One text row per known detail, in a vertical list.
    static LinearLayout detailsOf(Context context, MediaItem2 media) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; at density 2.0 this gives 32 px of padding on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        // fileName is used when it is non-empty, otherwise name; if both are empty, addRow adds
        // nothing.
        String name = !media.fileName.isEmpty() ? media.fileName : media.name;
        addRow(list, name);
        if (media.dateTaken > 0) {
            addRow(list, DateUtils.formatDateTime(context, media.dateTaken,
                    DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR));
        }
        if (media.sizeBytes > 0) {
            addRow(list, Formatter.formatFileSize(context, media.sizeBytes));
        }
        if (media.width > 0 && media.height > 0) {
            addRow(list, media.width + " × " + media.height);
        }
        // The location path is preferred; with no location or an empty path, the URI row is shown
        // instead.
        if (media.location != null && !media.location.path.isEmpty()) {
            addRow(list, media.location.path);
        } else {
            addRow(list, media.uri);
        }
        return list;
    }

    private static void addRow(ViewGroup list, String text) {
        // Skipping null or empty text here lets callers pass fields unchecked; each kept row gets
        // an 8 dp bottom gap.
        if (text == null || text.isEmpty()) {
            return;
        }
        TextView row = new TextView(list.getContext());
        row.setText(text);
        row.setTextIsSelectable(true);
        row.setPadding(0, 0, 0, (int) (8 * list.getResources().getDisplayMetrics().density));
        list.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
