/*
 * Holds the app, application, activity and fragment components fixed at construction, plus a view
 * field the constructor leaves null.
 */
package unnamed;

import android.view.View;

public final class ViewHolder {

    public View view;
    public final AppComponent component;
    public final ApplicationComponent applicationComponent;
    /**
     * presenter holds the ActivityComponent and router the FragmentComponent.
     */
    public final ActivityComponent presenter;
    public final FragmentComponent router;

    public ViewHolder(AppComponent component, ApplicationComponent applicationComponent,
                      ActivityComponent presenter, FragmentComponent router) {
        this.component = component;
        this.applicationComponent = applicationComponent;
        this.presenter = presenter;
        this.router = router;
    }
}
