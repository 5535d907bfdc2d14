package unnamed;

/**
 * Per-type message description returned by MessageInfoFactory.messageInfoFor.
 */
interface MessageInfo {
    ProtoMessage getDefaultInstance();
    boolean isProto2();
    int getFlags();
}
