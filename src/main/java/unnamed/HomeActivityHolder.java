/*
 * Holds a public, mutable reference to a HomeActivity, which subclasses assign.
 */
package unnamed;

import com.google.android.apps.photosgo.home.HomeActivity;

public class HomeActivityHolder {
    public HomeActivity activity;
}
