/*
 * Holds the state of an alert-style dialog and the views that show it. The constructor reads
 * layout ids, a title flag and an icon size from the theme's alert dialog style, creates a Handler
 * tied to the dialog for button messages, and turns off the dialog's own title. The setters store
 * a value in a field and push it to its view only if that view already exists, so values set
 * earlier stay in the fields until views are attached. Static helpers search a view tree for text
 * editors, center a button in a LinearLayout and choose between two candidate containers,
 * inflating a ViewStub when needed.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class DialogController {
  public final Context context;
  public final ThemedAppCompatDialog dialog;
  public final Window window;
  public View customView;
  public Drawable icon;
  public boolean dirty = false;
  public int iconId = 0;
  public Drawable negativeButtonIcon;
  public CharSequence negativeButtonText;
  public Drawable neutralButtonIcon;
  public CharSequence neutralButtonText;
  public Drawable positiveButtonIcon;
  public CharSequence positiveButtonText;
  public CharSequence title;
  public TextView titleView;
  public final Handler handler;
  public ImageView iconView;
  public TextView messageView;
  public CharSequence message;
  public Button positiveButton;
  public Message positiveButtonMessage;
  public Button negativeButton;
  public Message negativeButtonMessage;
  public Button neutralButton;
  public Message neutralButtonMessage;
  public ListView listView;
  public View customPanel;
  ListAdapter listAdapter;
  public final int dialogLayoutId;
  public final int buttonPanelSideLayoutId;
  final int listLayoutId;
  final int multiChoiceItemLayoutId;
  final int singleChoiceItemLayoutId;
  final int listItemLayoutId;
  public final boolean showTitle;
  public final int buttonIconSize;
  NestedScrollView scrollView;
  /**
   * Starts at -1, which lies outside the valid list positions that begin at 0.
   */
  int checkedItem = -1;
  public final View.OnClickListener buttonHandler = new ButtonClickListener(this, 1);

  public DialogController(Context context, ThemedAppCompatDialog dialog, Window window) {
    this.context = context;
    this.dialog = dialog;
    this.window = window;
    handler = new DialogButtonHandler(dialog);

    // With a null AttributeSet and alertDialogStyle as the default style attribute, every value
    // comes from the theme; the indexes are positions in Styleables.ALERT_DIALOG, and a resource
    // id of 0 means the style gave none.
    TypedArray a =
        context.obtainStyledAttributes(
            null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
    dialogLayoutId = a.getResourceId(0, 0);
    buttonPanelSideLayoutId = a.getResourceId(2, 0);
    listLayoutId = a.getResourceId(4, 0);
    multiChoiceItemLayoutId = a.getResourceId(5, 0);
    singleChoiceItemLayoutId = a.getResourceId(7, 0);
    listItemLayoutId = a.getResourceId(3, 0);
    // The title is shown when the style leaves this flag unset.
    showTitle = a.getBoolean(6, true);
    buttonIconSize = a.getDimensionPixelSize(1, 0);
    // Must come after the last read, because a TypedArray cannot be used once it has been
    // recycled.
    a.recycle();

    dialog.requestNoTitle();
  }

  /**
   * Depth-first search that returns true as soon as any view in the tree reports itself as a text
   * editor, scanning children from last to first; a non-group view that is not an editor, or a
   * group with no children, gives false.
   */
  static boolean hasTextEditor(View v) {
    if (v.onCheckIsTextEditor()) {
      return true;
    }
    if (!(v instanceof ViewGroup)) {
      return false;
    }
    ViewGroup vg = (ViewGroup) v;
    int i = vg.getChildCount();
    while (i > 0) {
      i--;
      if (hasTextEditor(vg.getChildAt(i))) {
        return true;
      }
    }
    return false;
  }

  public static final void centerButton(Button button) {
    // Assumes the button sits in a LinearLayout; other LayoutParams types fail this cast.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
    params.gravity = Gravity.CENTER_HORIZONTAL;
    params.weight = 0.5f;
    button.setLayoutParams(params);
  }

  /**
   * With primaryOrDefault null, the fallback is used, inflating it first if it is a ViewStub.
   * Otherwise the fallback is removed from its parent and the primary is used, inflated if it is a
   * stub. If both are null the result is null, and a view that is neither a stub nor a ViewGroup
   * fails the cast.
   */
  public static final ViewGroup resolveViewGroup(View primaryOrDefault, View fallback) {
    if (primaryOrDefault == null) {
      return (ViewGroup) (fallback instanceof ViewStub ? ((ViewStub) fallback).inflate() : fallback);
    }
    if (fallback != null) {
      ViewParent parent = fallback.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(fallback);
      }
    }
    return (ViewGroup)
        (primaryOrDefault instanceof ViewStub ? ((ViewStub) primaryOrDefault).inflate() : primaryOrDefault);
  }

  public final void setIcon(Drawable drawable) {
    icon = drawable;
    // Resetting the id makes the drawable, not an earlier resource id, the icon.
    iconId = 0;
    if (iconView != null) {
      if (drawable != null) {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
      } else {
        // A null drawable hides the icon view instead of showing an empty image.
        iconView.setVisibility(View.GONE);
      }
    }
  }

  public final void setTitle(CharSequence text) {
    title = text;
    if (titleView != null) {
      titleView.setText(text);
    }
    // The window title is set even before titleView exists.
    window.setTitle(text);
  }

  public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Drawable icon) {
    Message m = null;
    if (listener != null) {
      // The message's what is the button code and its obj is the listener; with no listener the
      // button gets a null message.
      m = handler.obtainMessage(whichButton, listener);
    }
    if (whichButton == DialogInterface.BUTTON_POSITIVE) {
      positiveButtonText = text;
      positiveButtonMessage = m;
      positiveButtonIcon = icon;
    } else if (whichButton == DialogInterface.BUTTON_NEUTRAL) {
      neutralButtonText = text;
      neutralButtonMessage = m;
      neutralButtonIcon = icon;
    } else {
      negativeButtonText = text;
      negativeButtonMessage = m;
      negativeButtonIcon = icon;
    }
  }
}
