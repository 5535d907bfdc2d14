// Stand-in for protobuf's Internal.EnumLite: a proto enum value with its wire number.
package unnamed;

public interface EnumNumber {
    int getNumber();
}
