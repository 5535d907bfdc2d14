// Stand-in for appcompat's AppCompatResources colour lookup: the colour state list of a resource in the context's theme.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    private ColorResources() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
