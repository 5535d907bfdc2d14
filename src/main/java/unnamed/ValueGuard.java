package unnamed;

import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Makes a future's proto result parcelable for the callbacks that keep it across restarts.
// Kind 13: one message. Kind 12: a list of messages, each wrapped. Kind 16: a call that timed
// out gets the same no-result value as one given no time to run.
public final class ValueGuard implements Function<Object, Object> {
    private final int kind;

    public ValueGuard(int kind) {
        if (kind != 12 && kind != 13 && kind != 16) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 16) {
            return FutureNoop.RESULT;
        }
        if (kind == 13) {
            return new ProtoParsers$InternalDontUse(null, (MessageLite) value);
        }
        List<ProtoParsers$InternalDontUse> wrapped = new ArrayList<>();
        for (Object message : (List<?>) value) {
            wrapped.add(new ProtoParsers$InternalDontUse(null, (MessageLite) message));
        }
        return wrapped;
    }
}
