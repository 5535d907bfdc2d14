// Stand-in for the framework's registry of account stores: the directory the account stores are kept in.
package unnamed;

import android.content.Context;

import java.io.File;

public final class gux {
    public final File directory;

    public gux(Context context) {
        this.directory = new File(context.getFilesDir(), "accounts");
    }
}
