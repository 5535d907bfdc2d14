// Stand-in for the framework's ICU plural-message helper: formats a string resource with one named count.
package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class PluralStrings {
    private PluralStrings() {
    }

    public static String format(Context context, int resId, String name, int count) {
        MessageFormat format = new MessageFormat(context.getString(resId),
                context.getResources().getConfiguration().getLocales().get(0));
        Map<String, Object> args = new HashMap<>();
        args.put(name, count);
        return format.format(args);
    }
}
