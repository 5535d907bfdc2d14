/*
 * Lets several message-info factories act as one: isSupported asks the factories at array
 * positions 0 and 1 in turn, and messageInfoFor delegates to the first of those two that supports
 * the type, throwing UnsupportedOperationException with the class name when neither does.
 */
package unnamed;

final class CompositeMessageInfoFactory implements MessageInfoFactory {
    private final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(messageType.getName()));
    }
}
