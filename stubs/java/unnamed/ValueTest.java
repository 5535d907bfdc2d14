// Stand-in for protobuf's Internal.EnumVerifier: tells whether a number is a known value of an enum.
package unnamed;

public interface ValueTest {

    boolean test(int number);
}
