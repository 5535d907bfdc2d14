// Stand-in for the image loader's RequestManager as views and dialogs hold it: starts loads of a model.
package unnamed;

import android.content.Context;

public class ImageLoader extends RequestManager {
    public ImageLoader(Context context) {
        super(context);
    }

    // load(model) under its obfuscated name.
    public RequestBuilder c(Object model) {
        return load(model);
    }
}
