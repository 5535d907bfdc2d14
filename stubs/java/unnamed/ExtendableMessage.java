// Stand-in for protobuf's GeneratedMessageLite.ExtendableMessage: a message that carries extensions.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtendableMessage extends GeneratedMessage {
    // extension values by field number; serialized, copied and compared with the other fields.
    // Never written in place: a set replaces the map, so copies of the message may share it.
    public Map<Integer, Object> extensionValues = Collections.emptyMap();
    // read access for callers, as a view of extensionValues
    public final transient Extensions extensions = new Extensions();

    public final void verifyExtensionContainingType(Extension extension) {
        if (extension.containingTypeDefaultInstance.getClass() != getClass()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    public final boolean hasExtension(Extension extension) {
        verifyExtensionContainingType(extension);
        return extensionValues.containsKey(extension.getNumber());
    }

    public final Object getExtension(Extension extension) {
        verifyExtensionContainingType(extension);
        Object value = extensionValues.get(extension.getNumber());
        return value == null ? extension.defaultValue : extension.convertValue(value);
    }

    final void setExtension(Extension extension, Object value) {
        verifyExtensionContainingType(extension);
        if (value == null) {
            throw new NullPointerException();
        }
        Map<Integer, Object> values = new LinkedHashMap<>(extensionValues);
        values.put(extension.getNumber(), value);
        extensionValues = Collections.unmodifiableMap(values);
    }

    public final class Extensions {
        public Object getField(ExtensionDescriptor descriptor) {
            return extensionValues.get(descriptor.number);
        }

        public boolean hasField(ExtensionDescriptor descriptor) {
            return extensionValues.containsKey(descriptor.number);
        }
    }
}
