// Stand-in for the media player's DefaultRenderersFactory: what a player makes its renderers with (the app context).
package unnamed;

import android.content.Context;

public final class RenderersFactory {
    public final Context context;

    public RenderersFactory(Context context) {
        this.context = context;
    }
}
