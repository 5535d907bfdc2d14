/*
 * Maps consent states to fixed numbers 0 to 4 and back; forNumber returns null for any other
 * number.
 */
package unnamed;

public enum ConsentStatus implements EnumNumber {
    UNKNOWN(0),
    ACCEPTED(1),
    REVOKED(2),
    CONDITIONALLY_ACCEPTED(3),
    NOT_APPLICABLE(4);

    public final int number;

    private ConsentStatus(int r) {
        number = r;
    }


    public static ConsentStatus forNumber(int r) {
        switch (r) {
            case 0:
                return UNKNOWN;
            case 1:
                return ACCEPTED;
            case 2:
                return REVOKED;
            case 3:
                return CONDITIONALLY_ACCEPTED;
            case 4:
                return NOT_APPLICABLE;
            default:
                // Unknown numbers such as 5 or -1 give null rather than UNKNOWN, so callers must
                // check.
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return number;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name; for example, REVOKED gives "2".
        return Integer.toString(number);
    }

}
