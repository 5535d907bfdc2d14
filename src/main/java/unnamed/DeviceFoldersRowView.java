package unnamed;

import android.content.Context;
import android.util.AttributeSet;

// One row of the device folders grid; its peer holds the four cell kinds and shows one of them.
public final class DeviceFoldersRowView extends PeerFrameLayout<DeviceFoldersRowViews> implements ComponentHost {
    public DeviceFoldersRowView(Context context) {
        super(context);
    }

    public DeviceFoldersRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected DeviceFoldersRowViews makePeer(Object component) {
        return ((DeviceFoldersRowViewsProvider) component).getRowViews();
    }
}
