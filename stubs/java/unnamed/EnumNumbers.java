// Stand-in for the interaction-logging proto's visibility enum verifier: proto number to the code that callers use.
package unnamed;

public final class EnumNumbers {
    private EnumNumbers() {
    }

    // Proto numbers 0 (visible) and 1 (hidden) give ViewNode.VISIBLE and ViewNode.HIDDEN; any
    // other number is unknown (0).
    public static int fromNumber(int number) {
        switch (number) {
            case 0:
                return ViewNode.VISIBLE;
            case 1:
                return ViewNode.HIDDEN;
            default:
                return 0;
        }
    }

    public static int numberOf(int number) {
        return fromNumber(number);
    }
}
