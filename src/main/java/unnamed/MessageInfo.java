/*
 * Exposes a message type's default instance, whether it is proto2, and its flag bits.
 */
package unnamed;

interface MessageInfo {
    GeneratedMessage getDefaultInstance();
    boolean isProto2();
    int getFlags();
}
