// Stand-in for the material library's Snackbar: a short message with an optional action button at the bottom of a screen.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MessageBar extends TransientBar {
    // true while the action button is shown
    public boolean hasAction;

    // The bar's view: the message text and, after it, the action button (hidden until given a label).
    public static final class ContentLayout extends LinearLayout {
        public final TextView messageView;
        public final TextView actionView;

        ContentLayout(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_VERTICAL);
            setBackgroundColor(0xFF323232);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    context.getResources().getDisplayMetrics());
            setPadding(pad, pad / 2, pad / 2, pad / 2);
            messageView = new TextView(context);
            messageView.setTextColor(Color.WHITE);
            addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            actionView = new TextView(context);
            actionView.setAllCaps(true);
            actionView.setTextColor(0xFF8AB4F8);
            actionView.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
            actionView.setVisibility(GONE);
            addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private MessageBar(ContentLayout content, View view, int duration) {
        super(findParent(view), content, duration);
    }

    public static MessageBar make(View view, CharSequence text, int duration) {
        ContentLayout content = new ContentLayout(view.getContext());
        content.messageView.setText(text);
        return new MessageBar(content, view, duration);
    }

    public static MessageBar makeFromRes(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    public ContentLayout getContentLayout() {
        return (ContentLayout) content;
    }

    // A bar with an action stays until the action is pressed or its time ends, at least the long time.
    @Override
    protected long durationMillis() {
        long millis = super.durationMillis();
        return hasAction ? Math.max(millis, 2750L) : millis;
    }
}
