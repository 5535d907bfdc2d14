package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.photosgo.sharing.SharingAppGridView;
import com.google.android.apps.photosgo.sharing.SingleAppView;

import java.util.List;

// Peer of the share sheet's grid: one cell per app (its icon and label) and a last cell for the
// other apps (the stock chooser). A tap on an app sends the pick up to the sheet (ResultPair).
public final class SharingAppGridViewPeer {
    public final SharingAppGridView view;
    private final HostContext hostContext;
    private final GridLayout grid;

    public SharingAppGridViewPeer(SharingAppGridView view, HostContext hostContext) {
        this.view = view;
        this.hostContext = hostContext;
        this.grid = new GridLayout(view.getContext());
        view.addView(grid);
    }

    public Context getContext() {
        return view.getContext();
    }

    // Shows the apps in rows of so many columns; the "more" cell runs the given action.
    public void showApps(List<DialogState> apps, int columns, View.OnClickListener onMore) {
        grid.removeAllViews();
        grid.setColumnCount(Math.max(columns, 1));
        Context context = view.getContext();
        PackageManager packageManager = context.getPackageManager();
        for (DialogState app : apps) {
            Drawable icon;
            try {
                icon = packageManager.getActivityIcon(app.component);
            } catch (PackageManager.NameNotFoundException e) {
                icon = packageManager.getDefaultActivityIcon();
            }
            SingleAppView cell = new SingleAppView(view.getContext(), null);
            addCell(cell, icon, app.label);
            cell.setOnClickListener(v -> Checks.sendEvent(
                    new ResultPair(app, new ToolbarNavigationCallback(this, cell.getPeer())), cell));
        }
        StockSharingAppPeer more = new StockSharingAppPeer(this);
        SingleAppView moreCell = new SingleAppView(view.getContext(), null);
        addCell(moreCell, more.getIcon(context), more.getDescription());
        moreCell.setOnClickListener(onMore);
    }

    // The labels shown, in grid order (the last is the "more" cell).
    public CharSequence labelAt(int index) {
        SingleAppView cell = (SingleAppView) grid.getChildAt(index);
        return ((TextView) ((LinearLayout) cell.getChildAt(0)).getChildAt(1)).getText();
    }

    private void addCell(SingleAppView cell, Drawable icon, CharSequence label) {
        Context context = view.getContext();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(context);
        image.setImageDrawable(icon);
        image.setContentDescription(label);
        TextView text = new TextView(context);
        text.setText(label);
        text.setGravity(Gravity.CENTER);
        column.addView(image);
        column.addView(text);
        cell.addView(column);
        cell.setClickable(true);
        grid.addView(cell);
    }
}
