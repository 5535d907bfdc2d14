/*
 * Turns each URI into a PermissionStateProto that holds the URI string and a timestamp, and
 * appends it to a shared list.
 */
package unnamed;

import android.net.Uri;

import j$.util.function.Consumer$_CC;

import java.util.List;
import java.util.function.Consumer;

public final class UriCollector implements Consumer<Uri> {
    public final List list;
    public final long instant;

    public UriCollector(List list, long instant) {
        this.list = list;
        this.instant = instant;
    }

    @Override
    public final void accept(Uri uri) {
        MessageBuilder builder = PermissionStateProto.DEFAULT_INSTANCE.newBuilder();
        // The builder must be mutable before each direct field write, so this check is repeated
        // before each group of writes.
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        long j = this.instant;

        PermissionStateProto message = (PermissionStateProto) builder.message;
        message.sequence |= 1;
        message.lastUpdated = j;

        String stringValue = uri.toString();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        List list = this.list;

        PermissionStateProto proto = (PermissionStateProto) builder.message;
        // Throws NullPointerException for a null string before it can be stored.
        stringValue.getClass();
        // Bits 1 and 2 are now both set (sequence 3), which MediaWriteGranter later uses to sort
        // the entry into its first list.
        proto.sequence |= 2;
        proto.name = stringValue;

        list.add((PermissionStateProto) builder.build());
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
