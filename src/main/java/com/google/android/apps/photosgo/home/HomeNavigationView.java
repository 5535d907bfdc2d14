/*
 * Holds the two tab views and keeps exactly one marked selected, since each select method sets
 * both states; the first tab is selected as soon as inflation finishes.
 */
package com.google.android.apps.photosgo.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

// The two-tab bar at the bottom of Home: Photos first, Folders second. One tab is selected.
public final class HomeNavigationView extends LinearLayout {
    public View firstTab;
    public View secondTab;

    public HomeNavigationView(Context context) {
        this(context, null);
    }

    public HomeNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both ids must be among the inflated children; a missing one leaves its field null and
        // the selectFirstTab call below throws NullPointerException.
        firstTab = findViewById(unnamed.R.id.home_photos_tab);
        secondTab = findViewById(unnamed.R.id.home_folders_tab);
        selectFirstTab();
    }

    public void selectFirstTab() {
        firstTab.setSelected(true);
        secondTab.setSelected(false);
    }

    public void selectSecondTab() {
        firstTab.setSelected(false);
        secondTab.setSelected(true);
    }
}
