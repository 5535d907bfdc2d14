// Stand-in for the flag service (its client and server): takes a package's registration and answers with the package's flags, as this machine's setting names them, in an update broadcast to the package.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class PackageSource {
    // The setting: the system property naming the file of flag values, lines "<package>/<flag>=<value>".
    public static final String SETTING = "flags.server";

    private final Context context;

    public PackageSource(Context context) {
        this.context = context;
    }

    // Without the setting there is no flag server, and nothing comes back.
    public ListenableFuture register(String packageName) {
        String path = System.getProperty(SETTING);
        if (path == null) {
            return Futures.immediateFuture(false);
        }
        Properties values = new Properties();
        try (Reader in = new FileReader(path)) {
            values.load(in);
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
        Bundle flags = new Bundle();
        String prefix = packageName + "/";
        for (String key : values.stringPropertyNames()) {
            if (key.startsWith(prefix)) {
                put(flags, key.substring(prefix.length()), values.getProperty(key).trim());
            }
        }
        context.sendBroadcast(new Intent(FlagUpdateReceiver.ACTION).setPackage(packageName)
                .putExtra(FlagUpdateReceiver.EXTRA_PACKAGE, packageName).putExtra(FlagUpdateReceiver.EXTRA_FLAGS, flags));
        return Futures.immediateFuture(true);
    }

    // A value is a whole number, true or false, a decimal number, else text.
    private static void put(Bundle flags, String name, String value) {
        if (value.matches("-?\\d+")) {
            flags.putLong(name, Long.parseLong(value));
        } else if (value.equals("true") || value.equals("false")) {
            flags.putBoolean(name, Boolean.parseBoolean(value));
        } else if (value.matches("-?\\d*\\.\\d+")) {
            flags.putDouble(name, Double.parseDouble(value));
        } else {
            flags.putString(name, value);
        }
    }
}
