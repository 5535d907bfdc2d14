package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

// View OneUpPeerView; its presenter is made by the view component.
public final class OneUpPeerView extends FrameLayout {
    public OneUpPeerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
