// Stand-in for the framework's registry of account stores: the directory the account stores are kept in.
package unnamed;

import android.content.Context;

import java.io.File;

public final class AccountStoreRegistry {
    public final File directory;

    public AccountStoreRegistry(Context context) {
        this.directory = new File(context.getFilesDir(), "accounts");
    }
}
