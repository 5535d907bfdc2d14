// Stand-in for the generated forNumber of two app enums: the number if the enum has it, else 0.
package unnamed;

public final class ProtoEnums {
    private ProtoEnums() {}

    // one-up action: 1 unknown, 2 share, 3 edit in, 4 use as, 5 edit
    public static int actionForNumber(int number) {
        return number >= 1 && number <= 5 ? number : 0;
    }

    // progress dialog style: 1 to 3
    public static int forNumber(int number) {
        return number >= 1 && number <= 3 ? number : 0;
    }
}
