// Stand-in for the framework's ICU message helper: formats a string resource with named arguments given as name, value pairs.
package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public final class MessageFormats {
    private MessageFormats() {
    }

    public static String format(Context context, int resId, Object... namesAndValues) {
        if (namesAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("arguments must come in name, value pairs");
        }
        Map<String, Object> args = new HashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            args.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        MessageFormat format = new MessageFormat(context.getString(resId),
                context.getResources().getConfiguration().getLocales().get(0));
        return format.format(args);
    }
}
