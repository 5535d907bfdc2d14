package unnamed;

import android.app.ActivityManager;

import java.util.function.Function;

// Small value conversions of the process-stats code, by kind: 15 parses a /proc number line,
// 10 maps a running-process entry to the component that keeps it alive (an optional value).
public final class Converter implements Function<Object, Object> {
    private final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 15:
                return Integer.valueOf(((String) input).trim());
            case 10:
                return OptionalValue.fromNullable(((ActivityManager.RunningAppProcessInfo) input).importanceReasonComponent);
            default:
                throw new IllegalStateException("Converter kind " + kind + " has no conversion");
        }
    }
}
