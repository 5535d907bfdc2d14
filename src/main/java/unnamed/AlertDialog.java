/*
 * A dialog whose onCreate turns the settings held in its DialogController into the visible layout.
 * It sets the content view and places any custom view, the message or list, up to three buttons
 * and the title or icon. It then adjusts spacers, dividers, list padding and scroll indicators to
 * match which panels stayed visible. The controller keeps the views onCreate looks up, so
 * getButton returns buttons only after onCreate has run. Key presses reach the controller's scroll
 * view before the base dialog sees them.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertController;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class AlertDialog extends ThemedAppCompatDialog implements DialogInterface {
    /**
     * Field initializers run after the superclass constructor, so the context and window passed
     * here belong to the dialog already created.
     */
    public final DialogController controller = new DialogController(getContext(), this, getWindow());

    protected AlertDialog(Context context, int theContext) {
        super(context, resolveThemeId(context, theContext));
    }

    /**
     * A theme id is used as given when its top byte is non-zero, as with app resource ids:
     * 0x7f0e0001 >>> 24 is 0x7f, so that id is kept. Otherwise, for example for 0, the theme's
     * alertDialogTheme attribute is resolved and its resource id is used.
     */
    static int resolveThemeId(Context context, int id) {
        if (id >>> 24 > 0) {
            return id;
        } else {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
            return typedValue.resourceId;
        }
    }

    /**
     * The cases are the DialogInterface button constants: -1 positive, -2 negative, -3 neutral.
     * Any other value gives null.
     */
    public final Button getButton(int i) {
        switch (i) {
            case -1:
                return controller.positiveButton;
            case -2:
                return controller.negativeButton;
            case -3:
                return controller.neutralButton;
            default:
                return null;
        }
    }

    public final void setIcon(Drawable object) {
        controller.setIcon(object);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The controller's layout has to be set first, because every lookup below searches the
        // views it creates.
        controller.dialog.setContentView(controller.dialogLayoutId);
        Window window = controller.window;
        View findViewById = window.findViewById(R.id.parentPanel);
        View findViewById2 = findViewById.findViewById(R.id.topPanel);
        View findViewById3 = findViewById.findViewById(R.id.contentPanel);
        View findViewById4 = findViewById.findViewById(R.id.buttonPanel);
        ViewGroup viewGroup = (ViewGroup) findViewById.findViewById(R.id.customPanel);
        View view = controller.customPanel;
        if (view == null) {
            view = null;
        }
        boolean hasCustomView = view != null;
        // The window flag is set whenever there is no custom view or the custom view has no text
        // editor. Only a custom view that contains a text editor leaves the flag clear.
        if (!hasCustomView || !DialogController.hasTextEditor(view)) {
            window.setFlags(131072, 131072);
        }
        // A custom view fills the custom frame. When a list is also present, the custom panel's
        // weight is set to 0, so it takes no share of its LinearLayout's spare height.
        if (hasCustomView) {
            ((FrameLayout) window.findViewById(R.id.custom)).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            boolean z = controller.dirty;
            if (controller.listView != null) {
                ((android.widget.LinearLayout.LayoutParams) viewGroup.getLayoutParams()).weight = 0.0F;
            }
        } else {
            viewGroup.setVisibility(View.GONE);
        }
        View topView = viewGroup.findViewById(R.id.topPanel);
        View contentView = viewGroup.findViewById(R.id.contentPanel);
        View buttonView = viewGroup.findViewById(R.id.buttonPanel);
        // These three groups stand for the title, content and button panels in every step below.
        // Each is returned by DialogController.resolveViewGroup, given the copy inside the custom
        // panel and the default one.
        ViewGroup viewGroup8 = DialogController.resolveViewGroup(topView, findViewById2);
        ViewGroup viewGroup7 = DialogController.resolveViewGroup(contentView, findViewById3);
        ViewGroup viewGroup4 = DialogController.resolveViewGroup(buttonView, findViewById4);
        controller.scrollView = (NestedScrollView) window.findViewById(R.id.scrollView);
        // The scroll view takes neither focus nor nested scrolling; onKeyDown and onKeyUp pass key
        // events to it instead.
        controller.scrollView.setFocusable(false);
        controller.scrollView.setNestedScrollingEnabled(false);
        controller.messageView = (TextView) viewGroup7.findViewById(android.R.id.message);
        TextView textView = controller.messageView;
        if (textView != null) {
            CharSequence charSequence = controller.message;
            if (charSequence != null) {
                textView.setText(charSequence);
            } else {
                // With no message, the message view is dropped. A list then takes the scroll
                // view's exact index in its parent and fills it; otherwise the whole content panel
                // is hidden.
                textView.setVisibility(View.GONE);
                controller.scrollView.removeView(controller.messageView);
                if (controller.listView != null) {
                    ViewGroup viewGroup83 = (ViewGroup) controller.scrollView.getParent();
                    int indexOfChild = viewGroup83.indexOfChild(controller.scrollView);
                    viewGroup83.removeViewAt(indexOfChild);
                    viewGroup83.addView(controller.listView, indexOfChild, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    viewGroup7.setVisibility(View.GONE);
                }
            }
        }
        controller.positiveButton = (Button) viewGroup4.findViewById(android.R.id.button1);
        controller.positiveButton.setOnClickListener(controller.buttonHandler);
        // i records which buttons are shown as bits: 1 positive, 2 negative, 4 neutral. For
        // example, positive plus neutral gives 5.
        int i = 0;
        // A button is hidden only when it has neither text nor icon, so an icon alone still shows
        // it.
        if (TextUtils.isEmpty(controller.positiveButtonText) && controller.positiveButtonIcon == null) {
            controller.positiveButton.setVisibility(View.GONE);
        } else {
            controller.positiveButton.setText(controller.positiveButtonText);
            Drawable drawable = controller.positiveButtonIcon;
            if (drawable != null) {
                int i2 = controller.buttonIconSize;
                // Button icons are drawn as a square of the button icon size.
                drawable.setBounds(0, 0, i2, i2);
                controller.positiveButton.setCompoundDrawables(controller.positiveButtonIcon, null, null, null);
            }
            controller.positiveButton.setVisibility(View.VISIBLE);
            i = 1;
        }
        controller.negativeButton = (Button) viewGroup4.findViewById(android.R.id.button2);
        controller.negativeButton.setOnClickListener(controller.buttonHandler);
        if (TextUtils.isEmpty(controller.negativeButtonText) && controller.negativeButtonIcon == null) {
            controller.negativeButton.setVisibility(View.GONE);
        } else {
            controller.negativeButton.setText(controller.negativeButtonText);
            Drawable drawable2 = controller.negativeButtonIcon;
            if (drawable2 != null) {
                int i3 = controller.buttonIconSize;
                drawable2.setBounds(0, 0, i3, i3);
                controller.negativeButton.setCompoundDrawables(controller.negativeButtonIcon, null, null, null);
            }
            controller.negativeButton.setVisibility(View.VISIBLE);
            i |= 2;
        }
        controller.neutralButton = (Button) viewGroup4.findViewById(android.R.id.button3);
        controller.neutralButton.setOnClickListener(controller.buttonHandler);
        CharSequence charSequence2 = controller.neutralButtonText;
        if (TextUtils.isEmpty(charSequence2) && controller.neutralButtonIcon == null) {
            Drawable drawable3 = controller.neutralButtonIcon;
            controller.neutralButton.setVisibility(View.GONE);
        } else {
            Button button = controller.neutralButton;
            CharSequence charSequence3 = controller.neutralButtonText;
            button.setText(charSequence3);
            Drawable drawable4 = controller.neutralButtonIcon;
            if (drawable4 != null) {
                int i9 = controller.buttonIconSize;
                drawable4.setBounds(0, 0, i9, i9);
                controller.neutralButton.setCompoundDrawables(controller.neutralButtonIcon, null, null, null);
            }
            controller.neutralButton.setVisibility(View.VISIBLE);
            i |= 4;
        }
        Context context = controller.context;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, typedValue, true);
        // Centering applies only when the theme's alertDialogCenterButtons is non-zero and exactly
        // one button is shown, meaning i is 1, 2 or 4. With i = 5 nothing is centered.
        if (typedValue.data != 0) {
            if (i == 1) {
                DialogController.centerButton(controller.positiveButton);
            } else if (i == 2) {
                DialogController.centerButton(controller.negativeButton);
            } else if (i == 4) {
                DialogController.centerButton(controller.neutralButton);
            }
        }
        // With no button shown, the whole button panel is hidden, which later makes i7 zero.
        if (!(i != 0)) {
            viewGroup4.setVisibility(View.GONE);
        }
        // A custom title view goes first in the title panel and replaces the default title
        // template.
        if (controller.customView != null) {
            viewGroup8.addView(controller.customView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            window.findViewById(R.id.title_template).setVisibility(View.GONE);
        } else {
            controller.iconView = (ImageView) window.findViewById(android.R.id.icon);
            // The default title shows only when the title is non-empty and showTitle is set. An
            // icon resource id wins over an icon drawable; with neither, the title takes the
            // icon's padding and the icon is hidden.
            if (!TextUtils.isEmpty(controller.title) && controller.showTitle) {
                controller.titleView = (TextView) window.findViewById(R.id.alertTitle);
                controller.titleView.setText(controller.title);
                int i4 = controller.iconId;
                if (i4 != 0) {
                    controller.iconView.setImageResource(i4);
                } else {
                    Drawable drawable5 = controller.icon;
                    if (drawable5 != null) {
                        controller.iconView.setImageDrawable(drawable5);
                    } else {
                        controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
                        controller.iconView.setVisibility(View.GONE);
                    }
                }
            } else {
                // Without a title, the template, the icon and the whole title panel are hidden, so
                // i6 becomes zero below.
                window.findViewById(R.id.title_template).setVisibility(View.GONE);
                controller.iconView.setVisibility(View.GONE);
                viewGroup8.setVisibility(View.GONE);
            }
        }
        // Each flag is 1 when its panel exists and is not gone (8 is the value of View.GONE): i5
        // for custom, i6 for title, i7 for buttons.
        int i5 = viewGroup == null || viewGroup.getVisibility() == 8 ? 0 : 1;
        int i6 = viewGroup8 == null || viewGroup8.getVisibility() == 8 ? 0 : 1;
        int i7 = viewGroup4 == null || viewGroup4.getVisibility() == 8 ? 0 : 1;
        // Without visible buttons, the content panel's no-buttons spacer is shown.
        if (i7 == 0 && viewGroup7 != null) {
            View findViewById5 = viewGroup7.findViewById(R.id.textSpacerNoButtons);
            if (findViewById5 != null) {
                findViewById5.setVisibility(View.VISIBLE);
            }
        }
        // With a title shown, the scroll view clips to its padding, and the title divider appears
        // only if a message or list follows. With no title, the content panel's no-title spacer is
        // shown instead.
        if (i6 != 0) {
            NestedScrollView nestedScrollView = controller.scrollView;
            if (nestedScrollView != null) {
                nestedScrollView.setClipToPadding(true);
            }
            View findViewById6 = (controller.message != null || controller.listView != null) ? viewGroup8.findViewById(R.id.titleDividerNoCustom) : null;
            if (findViewById6 != null) {
                findViewById6.setVisibility(View.VISIBLE);
            }
        } else if (viewGroup7 != null) {
            View findViewById7 = viewGroup7.findViewById(R.id.textSpacerNoTitle);
            if (findViewById7 != null) {
                findViewById7.setVisibility(View.VISIBLE);
            }
        }
        ListView listView = controller.listView;
        // With both a title and buttons shown, the list keeps its own padding.
        if (listView instanceof AlertController.RecycleListView && (i7 == 0 || i6 == 0)) {
            AlertController.RecycleListView recycleListView = (AlertController.RecycleListView) listView;
            recycleListView.setPadding(recycleListView.getPaddingLeft(), i6 != 0 ? recycleListView.getPaddingTop() : recycleListView.a, recycleListView.getPaddingRight(), i7 != 0 ? recycleListView.getPaddingBottom() : recycleListView.b);
        }
        // Built-in scroll indicators are used only when no custom panel is shown; they go on the
        // list, or on the scroll view if there is no list.
        if (i5 == 0) {
            View view2 = controller.listView;
            if (view2 == null) {
                view2 = controller.scrollView;
            }
            if (view2 != null) {
                // Bit 1 asks for the top indicator when the title shows, and bit 2 for the bottom
                // one when buttons show; the mask 3 covers both. For example, a title without
                // buttons gives 1. The separate indicator views are then removed from the content
                // panel.
                int indicators = i6 | (1 == i7 ? 2 : 0);
                View findViewById8 = window.findViewById(R.id.scrollIndicatorUp);
                View findViewById9 = window.findViewById(R.id.scrollIndicatorDown);
                int[] iArr = ViewCompatHelper.ids;
                view2.setScrollIndicators(indicators, 3);
                if (findViewById8 != null) {
                    viewGroup7.removeView(findViewById8);
                }
                if (findViewById9 != null) {
                    viewGroup7.removeView(findViewById9);
                }
            }
        }
        // The adapter is set only when both a list and an adapter exist. A checkedItem below 0
        // leaves nothing checked or selected.
        ListView listView2 = controller.listView;
        if (listView2 != null) {
            ListAdapter listAdapter = controller.listAdapter;
            if (listAdapter != null) {
                listView2.setAdapter(listAdapter);
                int i8 = controller.checkedItem;
                if (i8 >= 0) {
                    listView2.setItemChecked(i8, true);
                    listView2.setSelection(i8);
                }
            }
        }
    }

    /**
     * The scroll view gets each key press first. The base dialog handles it only when there is no
     * scroll view or the scroll view did not consume the event.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    /**
     * Key releases follow the same order as onKeyDown.
     */
    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        NestedScrollView nestedScrollView = controller.scrollView;
        if (nestedScrollView == null || !nestedScrollView.executeKeyEvent(keyEvent)) {
            return super.onKeyUp(i, keyEvent);
        }
        return true;
    }

    /**
     * The title goes both to the base dialog and to the controller.
     */
    @Override
    public final void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        controller.setTitle(charSequence);
    }
}
