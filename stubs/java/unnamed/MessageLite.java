// Stand-in for protobuf's MessageLite: what every message offers to its users.
package unnamed;

public interface MessageLite {
    byte[] toByteArray();
}
