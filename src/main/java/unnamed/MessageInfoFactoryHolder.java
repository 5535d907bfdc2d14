/*
 * Builds one composite factory that tries generated messages first and then a mode-0 factory that
 * supports nothing.
 */
package unnamed;

final class MessageInfoFactoryHolder {
    private static final MessageInfoFactory EMPTY_FACTORY = new GeneratedMessageInfoFactory(0);

    public final MessageInfoFactory factory;

    public MessageInfoFactoryHolder() {
        GeneratedMessageInfoFactory instance = GeneratedMessageInfoFactory.INSTANCE;
        factory = new CompositeMessageInfoFactory(instance, EMPTY_FACTORY);
    }
}
