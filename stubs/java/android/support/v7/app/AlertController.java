// Stand-in for appcompat AlertController: only its list view type is used here.
package android.support.v7.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {
    // The dialog's list; a and b are the top and bottom padding it falls back to when the
    // title or the buttons are hidden.
    public static class RecycleListView extends ListView {
        public final int a;
        public final int b;

        public RecycleListView(Context context) {
            this(context, null);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
            a = getPaddingTop();
            b = getPaddingBottom();
        }
    }
}
