// Stand-in for protobuf's MessageInfoFactory: tells which message types it describes, and how.
package unnamed;

interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageInfo messageInfoFor(Class messageType);
}
