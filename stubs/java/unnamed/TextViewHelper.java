// Stand-in for androidx AppCompatTextHelper: applies text settings to its TextView.
package unnamed;

import android.widget.TextView;

public class TextViewHelper {
    public final TextView view;

    public TextViewHelper(TextView view) {
        this.view = view;
    }

    public void setTextAppearance(int resId) {
        if (view != null) {
            view.setTextAppearance(resId);
        }
    }

    public void setAllCaps(boolean allCaps) {
        if (view != null) {
            view.setAllCaps(allCaps);
        }
    }
}
