/*
 * Produces, on demand, either a UriFragment that carries an old and a new URI or the peer's own
 * event. When hasUri is true, get() turns each present URI into a string and sets it on a
 * UriPayload: oldUri under bit 1 and newUri under bit 2. An absent URI leaves both its field and
 * its bit unset. The built payload is then bound as the fragment's arguments; when hasUri is
 * false, get() delegates to source.buildEvent().
 */
package unnamed;

import android.net.Uri;

import j$.util.Optional;

import java.util.function.Supplier;

public final class EditSupplier implements Supplier {
    public final ExternalOneUpActivityPeer source;
    public final boolean hasUri;
    public final Optional oldUri;
    public final Optional newUri;

    public EditSupplier(ExternalOneUpActivityPeer externalOneUpActivityPeer, boolean hasUri, Optional optional, Optional optional2) {
        this.source = externalOneUpActivityPeer;
        this.hasUri = hasUri;
        this.oldUri = optional;
        this.newUri = optional2;
    }

    @Override
    public final Object get() {
        if (this.hasUri) {
            Optional optional = this.oldUri;
            MessageBuilder createBuilder = UriPayload.DEFAULT_INSTANCE.createBuilder();
            // Maps a present Uri to its string; ofNullable turns a null toString result into an
            // empty Optional.
            if (true == optional.isPresent()) {
                optional = Optional.ofNullable(((Uri) optional.get()).toString());
            }
            createBuilder.getClass();
            // The BoundCallback only holds the builder as its target, and the setter below reads
            // it back from there.
            BoundCallback boundCallback = new BoundCallback(createBuilder, 12);
            if (true == optional.isPresent()) {
                Object obj = optional.get();
                Object obj2 = boundCallback.target;
                String str = (String) obj;
                MessageBuilder messageBuilder = (MessageBuilder) obj2;
                // copyOnWrite runs before each mutation because the builder's message may be
                // immutable.
                if (!messageBuilder.message.isMutable()) {
                    messageBuilder.copyOnWrite();
                }
                UriPayload uriPayload = (UriPayload) messageBuilder.message;
                uriPayload.bitField0_ |= 1;
                uriPayload.oldUri = str;
            }
            Optional optional2 = this.newUri;
            if (true == optional2.isPresent()) {
                optional2 = Optional.ofNullable(((Uri) optional2.get()).toString());
            }
            BoundCallback boundCallback2 = new BoundCallback(createBuilder, 13);
            if (true == optional2.isPresent()) {
                Object obj3 = optional2.get();
                Object obj4 = boundCallback2.target;
                String str2 = (String) obj3;
                MessageBuilder messageBuilder2 = (MessageBuilder) obj4;
                if (!messageBuilder2.message.isMutable()) {
                    messageBuilder2.copyOnWrite();
                }
                UriPayload uriPayload2 = (UriPayload) messageBuilder2.message;
                uriPayload2.bitField0_ |= 2;
                uriPayload2.newUri = str2;
            }
            // The payload is built only after both optional fields, so a single payload carries
            // whichever URIs are present.
            UriPayload uriPayload3 = (UriPayload) createBuilder.build();
            UriFragment uriFragment = new UriFragment();
            // The new fragment is attached, registered and then bound to its payload, in that
            // order, before it is returned.
            ContextUtils.attach(uriFragment);
            ComponentManager.register(uriFragment);
            FragmentArgs.bind(uriFragment, uriPayload3);
            return uriFragment;
        }
        return this.source.buildEvent();
    }
}
