/*
 * Supplies MessageInfo for generated message classes by finding each class's default instance in
 * GeneratedMessage's shared map and asking it, through dynamicMethod(3), for its info. A missing
 * entry is looked up again after forcing class initialization. If it is still missing, an instance
 * is allocated without a constructor and asked, through dynamicMethod(6), for the default
 * instance, which is then cached.
 */
package unnamed;

import java.util.Map;

final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    // Mode 0 supports no message types; any other mode supports all generated messages.
    private final int mode;
    /**
     * The shared instance uses mode 1, so it accepts every GeneratedMessage subclass.
     */
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory(1);
    public GeneratedMessageInfoFactory(int mode) {
        this.mode = mode;
    }
    @Override
    public final boolean isSupported(Class messageType) {
        if (mode != 0) {
            return GeneratedMessage.class.isAssignableFrom(messageType);
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        if (mode == 0) {
            throw new IllegalStateException("This should never be called.");
        }
        if (!GeneratedMessage.class.isAssignableFrom(messageType)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(messageType.getName()));
        }
        try {
            Class clazz = messageType.asSubclass(GeneratedMessage.class);
            
            Map cache = GeneratedMessage.defaultInstanceMap;
            GeneratedMessage info2 = (GeneratedMessage) cache.get(clazz);
            
            if (info2 == null) {
                try {
                    // Initializing the class can add its default instance to the shared map, which
                    // is why the map is read a second time.
                    Class.forName(clazz.getName(), true, clazz.getClassLoader());
                } catch (ClassNotFoundException impossible) {
                    throw new IllegalStateException("Class initialization cannot fail.", impossible);
                }
                info2 = (GeneratedMessage) cache.get(clazz);
            }
            
            if (info2 == null) {
                GeneratedMessage defaultInstance = (GeneratedMessage) UnsafeAccess.allocateInstance(clazz);
                info2 = (GeneratedMessage) defaultInstance.dynamicMethod(6, (Object) null);
                if (info2 == null) {
                    throw new IllegalStateException();
                }
                cache.put(clazz, info2);
            }
            
            return (MessageInfo) info2.dynamicMethod(3, (Object) null);
            
        } catch (Exception e) {
            // Any failure inside, including the IllegalStateException thrown above, reaches the
            // caller wrapped in a RuntimeException naming the class.
            throw new RuntimeException("Unable to get message info for ".concat(messageType.getName()), e);
        }
    }
}
