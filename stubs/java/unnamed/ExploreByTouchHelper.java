// Stand-in for androidx ExploreByTouchHelper: exposes parts of one view (virtual views) to accessibility services.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Gives accessibility services a node tree of virtual views under the host and routes their focus
 * and actions to the subclass. Unlike androidx, it has no hover, key or keyboard-focus dispatch of
 * its own, so hover changes come only through p.
 */
public abstract class ExploreByTouchHelper extends View.AccessibilityDelegate {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = -1;

    private final View host;
    public final AccessibilityManager a_3;
    // The virtual view under the hovering pointer (f), and the one with accessibility focus.
    public int f = INVALID_ID;
    private int focused = INVALID_ID;
    private final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            return virtualViewId == HOST_ID ? hostNode() : virtualNode(virtualViewId);
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return ExploreByTouchHelper.this.performAction(virtualViewId, action);
        }
    };

    public ExploreByTouchHelper(View host) {
        this.host = host;
        this.a_3 = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        host.setFocusable(true);
        if (host.getImportantForAccessibility() == View.IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            host.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    // The ids of the virtual views now shown.
    protected abstract void k(List list);

    protected abstract void n(int virtualViewId, AccessibilityEvent event);

    protected abstract void o(int virtualViewId, AccessibilityNodeInfoCompat node);

    protected abstract boolean s(int virtualViewId, int action);

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        return provider;
    }

    // Moves the hover to another virtual view, telling services of the exit and the enter.
    public void p(int virtualViewId) {
        if (f == virtualViewId) {
            return;
        }
        int previous = f;
        f = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEvent(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    // Tells services that a virtual view's content changed (change type 0: undefined).
    public final void m(int virtualViewId, int changeType) {
        // changeType is ignored here, while androidx sets it on the event as its content change
        // types.
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
    }

    // Sends an event of the given type (e.g. 4, selected) for a virtual view.
    public final boolean t(int virtualViewId, int eventType) {
        sendEvent(virtualViewId, eventType);
        // Returns whether accessibility is on even when no event went out (invalid id or no
        // parent), where androidx returns false in those cases.
        return a_3.isEnabled();
    }

    private void sendEvent(int virtualViewId, int type) {
        if (virtualViewId == INVALID_ID || !a_3.isEnabled()) {
            return;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return;
        }
        AccessibilityEvent event;
        if (virtualViewId == HOST_ID) {
            event = AccessibilityEvent.obtain(type);
            host.onInitializeAccessibilityEvent(event);
        } else {
            event = AccessibilityEvent.obtain(type);
            event.setEnabled(true);
            n(virtualViewId, event);
            event.setPackageName(host.getContext().getPackageName());
            event.setSource(host, virtualViewId);
        }
        parent.requestSendAccessibilityEvent(host, event);
    }

    private AccessibilityNodeInfo hostNode() {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(host);
        host.onInitializeAccessibilityNodeInfo(info);
        List<Integer> ids = new ArrayList<>();
        k(ids);
        for (Integer id : ids) {
            info.addChild(host, id);
        }
        return info;
    }

    private AccessibilityNodeInfo virtualNode(int virtualViewId) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setEnabled(true);
        info.setFocusable(true);
        info.setPackageName(host.getContext().getPackageName());
        info.setSource(host, virtualViewId);
        info.setParent(host);
        // Unlike androidx, which throws when this callback leaves the node without parent bounds
        // or without text and content description, no such check is made here.
        o(virtualViewId, new AccessibilityNodeInfoCompat(info));
        Rect bounds = new Rect();
        info.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        info.setBoundsInScreen(bounds);
        info.setAccessibilityFocused(focused == virtualViewId);
        if (focused == virtualViewId) {
            info.addAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS);
        } else {
            info.addAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS);
        }
        return info;
    }

    private boolean performAction(int virtualViewId, int action) {
        if (virtualViewId == HOST_ID) {
            return host.performAccessibilityAction(action, null);
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                if (focused == virtualViewId) {
                    return false;
                }
                focused = virtualViewId;
                host.invalidate();
                sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return true;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                if (focused != virtualViewId) {
                    return false;
                }
                focused = INVALID_ID;
                host.invalidate();
                sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                return true;
            default:
                return s(virtualViewId, action);
        }
    }
}
