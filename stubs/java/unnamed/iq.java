// Stand-in for appcompat AppCompatTextView: the TextView base of the app's injected text views (trash header, empty bin).
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class iq extends TextView {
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
