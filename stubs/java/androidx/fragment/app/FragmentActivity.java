// Stand-in for androidx FragmentActivity: an activity that hosts fragments and drives their FragmentManager through its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import unnamed.Fragment;
import unnamed.FragmentHost;
import unnamed.FragmentManager;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private static final String FRAGMENTS_TAG = "android:support:fragments";

    private final FragmentManager fragments = new FragmentManager();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    // What this activity's fragments share; made in onCreate.
    public FragmentHost fragmentHost;

    @Override
    public LifecycleRegistry I() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentHost = new FragmentHost(this, fragments);
        fragments.attachHost(fragmentHost, null);
        if (savedInstanceState != null) {
            Bundle saved = savedInstanceState.getBundle(FRAGMENTS_TAG);
            if (saved != null) {
                fragments.restoreAllState(saved);
            }
        }
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fragment views are made once the activity's own content exists.
        fragments.dispatchState(Fragment.ACTIVITY_CREATED);
        fragments.executePendingTransactions();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        fragments.dispatchState(Fragment.RESUMED);
        fragments.executePendingTransactions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchState(Fragment.STARTED);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchState(Fragment.ACTIVITY_CREATED);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchState(Fragment.INITIALIZING);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_TAG, fragments.saveAllState());
    }

    // Results come back to every added fragment; each checks its own request code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // androidx instead routes each result only to the fragment that asked for it.
        for (Fragment fragment : fragments.getFragments()) {
            fragment.T(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results also reach every fragment here, while androidx routes them only to
        // the fragment that asked.
        for (Fragment fragment : fragments.getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean shown = super.onCreateOptionsMenu(menu);
        return fragments.dispatchCreateOptionsMenu(menu, getMenuInflater()) || shown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item) || fragments.dispatchOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
