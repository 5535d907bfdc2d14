// Stand-in for androidx AccessibilityNodeInfoCompat: a wrapper over the platform node (a) under the obfuscated names.
package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo a;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.a = info;
    }

    public void g(int action) {
        a.addAction(action);
    }

    public void m(Rect boundsInParent) {
        a.setBoundsInParent(boundsInParent);
    }

    public void p(CharSequence className) {
        a.setClassName(className);
    }
}
