package unnamed;

import android.content.Context;

// The performance library's flag settings of this app: the package its flags are read under.
public final class PrimesFlagSettings {
    public final String packageName;

    public PrimesFlagSettings(Context context) {
        this.packageName = context.getPackageName();
    }
}
