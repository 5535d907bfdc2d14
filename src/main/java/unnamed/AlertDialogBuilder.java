/*
 * Gathers dialog settings into a CheckListOwner and turns them into an AlertDialog in one create()
 * call. The setters only write fields of params. The resource-id overloads resolve text through
 * the themed context and forward to the CharSequence setters. create() copies those fields into
 * the new dialog's DialogController and builds a list view and adapter when items or an adapter
 * are set. It also fixes the dialog's cancel behaviour. applyDefaults() must run before create()
 * for its window background to be used, since create() reads that field when it runs.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertController;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * Collects dialog settings and builds an {@link AlertDialog} from them.
 */
public class AlertDialogBuilder {

  /**
   * Holds every setting until create(); its context wraps the resolved theme, so text and
   * attributes resolve against the dialog theme.
   */
  public final CheckListOwner params;
  /**
   * The id exactly as passed in, given unchanged to the AlertDialog constructor, while params'
   * context uses the resolved id.
   */
  private final int themeResId;

  public AlertDialogBuilder(Context context) {
    // Resolves the default theme (id 0) first, so the two-argument constructor receives a concrete
    // theme id for both uses.
    this(context, AlertDialog.resolveThemeId(context, 0));
  }

  public AlertDialogBuilder(Context context, int themeResId) {
    this.params = new CheckListOwner(
        new ContextThemeWrapper(context, AlertDialog.resolveThemeId(context, themeResId)));
    this.themeResId = themeResId;
  }

  public final Context getContext() {
    return this.params.context;
  }

  public final void setIcon(Drawable icon) {
    this.params.icon = icon;
  }

  public final void setTitle(CharSequence title) {
    this.params.title = title;
  }

  public final void setMessage(CharSequence message) {
    this.params.message = message;
  }

  public final void setView(View view) {
    this.params.view = view;
  }

  public final void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    this.params.positiveButtonText = text;
    this.params.positiveButtonListener = listener;
  }

  // The same setters by string resource id.
  public final void setTitle(int titleId) {
    setTitle(getContext().getText(titleId));
  }

  public final void setMessage(int messageId) {
    setMessage(getContext().getText(messageId));
  }

  public final void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    setPositiveButton(getContext().getText(textId), listener);
  }

  public final void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
    this.params.negativeButtonText = text;
    this.params.negativeButtonListener = listener;
  }

  public final void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    setNegativeButton(getContext().getText(textId), listener);
  }

  // The material look: a rounded panel in the theme's background colour, inset from the screen
  // edges, set as the window background of the dialogs built afterwards.
  private Drawable background;

  public final void applyDefaults() {
    Context context = getContext();
    android.util.TypedValue value = new android.util.TypedValue();
    // Uses the theme's colorBackground only when it resolves to a colour literal; a missing
    // attribute or a non-colour type falls back to opaque white.
    int color = context.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true)
        && value.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT
        && value.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT ? value.data : 0xFFFFFFFF;
    float density = context.getResources().getDisplayMetrics().density;
    android.graphics.drawable.GradientDrawable panel = new android.graphics.drawable.GradientDrawable();
    panel.setColor(color);
    // Sizes are in dp scaled by density: at density 2.0 the corners get a 56 px radius and each
    // edge a Math.round(48.0) = 48 px inset.
    panel.setCornerRadius(28 * density);
    int inset = Math.round(24 * density);
    // Dialogs built by create() before this call keep their default window background.
    this.background = new android.graphics.drawable.InsetDrawable(panel, inset, inset, inset, inset);
  }

  public AlertDialog create() {
    Context context = params.context;
    AlertDialog sAlertDialog = new AlertDialog(context, this.themeResId);
    DialogController pAlertController = sAlertDialog.controller;
    // A custom view replaces the title and icon: when customView is set, title, icon and iconId
    // are not copied at all.
    final View pView = params.customView;

    if (pView != null) {
      pAlertController.customView = pView;
    }
    else {
      CharSequence title = params.title;

      if (title != null) {
        pAlertController.setTitle(title);
      }

      Drawable icon = params.icon;

      if (icon != null) {
        pAlertController.setIcon(icon);
      }

      int iconId = params.iconId;

      // A non-zero resource id wins over a drawable set just above: icon is cleared, and an image
      // view that already exists is shown with the resource.
      if (iconId != 0) {
        pAlertController.icon = null;
        pAlertController.iconId = iconId;
        ImageView iconView = pAlertController.iconView;

        if (iconView != null) {
          iconView.setVisibility(View.VISIBLE);
          pAlertController.iconView.setImageResource(pAlertController.iconId);
        }
      }
    }

    CharSequence message = params.message;

    if (message != null) {
      pAlertController.message = message;
      TextView messageView = pAlertController.messageView;

      if (messageView != null) {
        messageView.setText(message);
      }
    }

    CharSequence pText = params.positiveButtonText;

    // A button is added when it has text or an icon; with neither, that button is left out.
    if (pText != null || params.positiveButtonIcon != null) {
      pAlertController
          .setButton(DialogInterface.BUTTON_POSITIVE, pText, params.positiveButtonListener, params.positiveButtonIcon);
    }

    CharSequence nText = params.negativeButtonText;

    if (nText != null || params.negativeButtonIcon != null) {
      pAlertController
          .setButton(DialogInterface.BUTTON_NEGATIVE, nText, params.negativeButtonListener, params.negativeButtonIcon);
    }

    // Multi-choice always builds a CheckableArrayAdapter from items and ignores params.adapter;
    // otherwise a supplied adapter is used as is, else items are wrapped with a layout picked by
    // singleChoice.
    if (params.items != null || params.adapter != null) {
      AlertController.RecycleListView pListView =
          (AlertController.RecycleListView) params.inflater.inflate(pAlertController.listLayoutId, null);
      ListAdapter pAdapter;

      if (params.multiChoice) {
        pAdapter = new CheckableArrayAdapter(
            params, context, pAlertController.multiChoiceItemLayoutId, params.items, pListView);
      }
      else {
        int layout = params.singleChoice ?
            pAlertController.singleChoiceItemLayoutId :
            pAlertController.listItemLayoutId;
        pAdapter = params.adapter == null ?
            new CharSequenceAdapter(context, layout, params.items) :
            params.adapter;
      }

      pAlertController.listAdapter = pAdapter;
      pAlertController.checkedItem = params.checkedItem;

      // Only one click listener is installed: onItemClickListener takes precedence, and
      // onCheckedListener is used only when it is null.
      if (params.onItemClickListener != null) {
        pListView.setOnItemClickListener(new DialogItemClickListener(params, pAlertController));
      }
      else if (params.onCheckedListener != null) {
        pListView.setOnItemClickListener(new MultiChoiceClickListener(params, pListView, pAlertController, 1));
      }

      // With neither singleChoice nor multiChoice the list keeps its default choice mode.
      if (params.singleChoice)
        pListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
      else if (params.multiChoice)
        pListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

      pAlertController.listView = pListView;
    }

    final View cPanel = params.view;

    if (cPanel != null) {
      // params.view, set by setView, goes into the custom panel; this is separate from
      // params.customView, which replaced the title above.
      pAlertController.customPanel = cPanel;
      pAlertController.dirty = false;
    }

    // Every built dialog is cancelable, also by a touch outside, and starts with no cancel or
    // dismiss listener, whatever params hold.
    sAlertDialog.setCancelable(true);
    sAlertDialog.setCanceledOnTouchOutside(true);
    sAlertDialog.setOnCancelListener(null);
    sAlertDialog.setOnDismissListener(null);

    DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;

    if (onKeyListener != null) {
      sAlertDialog.setOnKeyListener(onKeyListener);
    }
    // Applied only after applyDefaults() has run and when the dialog has a window.
    if (background != null && sAlertDialog.getWindow() != null) {
      sAlertDialog.getWindow().setBackgroundDrawable(background);
    }

    return sAlertDialog;
  }
}
