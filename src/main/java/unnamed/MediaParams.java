/*
 * Mutable bag with a field of each type the ChildGraph constructor takes after its AppComponent;
 * only component is fixed at construction.
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

public final class MediaParams {

    public Optional extras;

    public Boolean flagOne;
    public Optional extraOptional;
    public Boolean flagTwo;

    public Uri uri;

    public duk source;
    public dui preference;
    public final AppComponent component;
    public DataHolder scope;

    public MediaParams(AppComponent component) {
        this.component = component;
    }
}
