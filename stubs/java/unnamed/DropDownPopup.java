// Stand-in for appcompat Spinner's drop-down popup: an AnchorPopup under a spinner.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class DropDownPopup extends AnchorPopup {
    public DropDownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
