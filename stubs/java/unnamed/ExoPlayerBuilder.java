// Stand-in for the media player's Builder: what a new player is made with; built once.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ExoPlayerBuilder {
    public final Context a;
    // supplier of the load control
    public FixedValueSupplier f;
    public Media3AudioAttributes j;
    public Looper i;
    // set once the player is built
    public boolean m;

    public ExoPlayerBuilder(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
