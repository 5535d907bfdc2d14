// Stand-in for androidx WindowInsetsCompat.Builder: copies insets and replaces their system window part.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class InsetsBuilder {
    private final WindowInsets source;
    private CompatInsets systemWindowInsets;

    public InsetsBuilder(InsetsCompat insets) {
        this.source = insets.insets;
    }

    public InsetsBuilder setSystemWindowInsets(CompatInsets insets) {
        this.systemWindowInsets = insets;
        return this;
    }

    public InsetsCompat build() {
        if (systemWindowInsets == null) {
            return new InsetsCompat(source);
        }
        CompatInsets i = systemWindowInsets;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new InsetsCompat(new WindowInsets.Builder(source).setSystemWindowInsets(Insets.of(i.b, i.c, i.d, i.e)).build());
        }
        return new InsetsCompat(source.replaceSystemWindowInsets(i.b, i.c, i.d, i.e));
    }
}
