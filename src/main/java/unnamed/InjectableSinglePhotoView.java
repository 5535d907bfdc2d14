/*
 * Plain View base that receives its wiring while constructed: each constructor calls inject
 * outside edit mode, and inject casts the component from a lazily created ComponentDelegate to
 * SinglePhotoViewInitializer and calls initialize, at most once per instance.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.photosgo.photogrid.SinglePhotoView;

public class InjectableSinglePhotoView extends View implements ComponentHost {
    private ComponentDelegate componentManager;
    /**
     * Flipped before the initializer runs, so repeated or reentrant inject calls do nothing.
     */
    private boolean injected;

    InjectableSinglePhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Skipped in edit mode so layout tools can build the view without a component.
        if(!this.isInEditMode()) {
            this.inject();
        }
    }
    
    public InjectableSinglePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if(!this.isInEditMode()) {
            this.inject();
        }
    }
    
    public InjectableSinglePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!this.isInEditMode()) {
            this.inject();
        }
    }
    
    public InjectableSinglePhotoView(Context context) {
        super(context);
        if(!this.isInEditMode()) {
            this.inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ComponentDelegate getComponentManager() {
        // Made lazily on first use and kept for the instance's lifetime.
        if(this.componentManager == null) {
            this.componentManager = new ComponentDelegate(this);
        }

        return this.componentManager;
    }

    protected final void inject() {
        if(!this.injected) {
            this.injected = true;
            SinglePhotoViewInitializer initializer = (SinglePhotoViewInitializer)this.generatedComponent();
            // Requires the object to be a SinglePhotoView, else this cast fails during
            // construction.
            SinglePhotoView view = (SinglePhotoView) this;
            initializer.initialize();
        }
    }
}
