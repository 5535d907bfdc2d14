/*
 * Base peer whose onCreate forwards to the activity's superOnCreate, so activity must be set
 * before onCreate runs.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.photosgo.oneup.ExternalOneUpActivity;

public class OneUpPeerBase {
    public ExternalOneUpActivity activity;

    public void onCreate(Bundle bundle) {
        this.activity.superOnCreate(bundle);
    }
}
