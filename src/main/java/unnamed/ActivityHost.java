// Stand-in for appcompat AppCompatActivity's delegate side: an activity whose content and title go through its ActivityDelegate (HostActivity's).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ActivityHost extends HostActivity {
    @Override
    public void setContentView(int layoutResId) {
        // Each content call goes to the delegate instead of the platform window, so the delegate
        // decides where the views are placed.
        getDelegate().setContentViewResource(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentViewWithParams(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // The platform handles the title first, then the delegate is told the new title.
        super.onTitleChanged(title, color);
        getDelegate().setTitle(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The delegate's start and stop steps run after the activity's own lifecycle work, not
        // before it.
        getDelegate().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }
}
