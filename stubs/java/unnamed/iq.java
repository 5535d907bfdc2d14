// Stand-in for appcompat LinearLayoutCompat: a LinearLayout base for the app's injected views.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class iq extends LinearLayout {
    public iq(Context context) {
        super(context);
    }

    public iq(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public iq(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
