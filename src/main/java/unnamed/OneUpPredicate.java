/*
 * Supplies shared integer validity tests, one per kind number from 0 to 20, for places where a
 * message schema checks an enum value; OneUpArgs's schema uses kind0Predicate. Each instance
 * stores only its kind, and test routes to the check for that kind.
 */
package unnamed;

public final class OneUpPredicate implements ValueTest {
    /**
     * Package-private, unlike the other instances; OneUpArgs refers to it from the same package.
     */
    static final ValueTest kind0Predicate = new OneUpPredicate(0);
    public static final ValueTest kind1Predicate = new OneUpPredicate(1);
    public static final ValueTest kind2Predicate = new OneUpPredicate(2);
    public static final ValueTest kind3Predicate = new OneUpPredicate(3);
    public static final ValueTest kind4Predicate = new OneUpPredicate(4);
    public static final ValueTest kind5Predicate = new OneUpPredicate(5);
    public static final ValueTest kind6Predicate = new OneUpPredicate(6);
    public static final ValueTest kind7Predicate = new OneUpPredicate(7);
    public static final ValueTest kind8Predicate = new OneUpPredicate(8);
    public static final ValueTest kind9Predicate = new OneUpPredicate(9);
    public static final ValueTest kind10Predicate = new OneUpPredicate(10);
    public static final ValueTest kind11Predicate = new OneUpPredicate(11);
    public static final ValueTest kind12Predicate = new OneUpPredicate(12);
    public static final ValueTest kind13Predicate = new OneUpPredicate(13);
    public static final ValueTest kind14Predicate = new OneUpPredicate(14);
    public static final ValueTest kind15Predicate = new OneUpPredicate(15);
    public static final ValueTest kind16Predicate = new OneUpPredicate(16);
    public static final ValueTest kind17Predicate = new OneUpPredicate(17);
    public static final ValueTest kind18Predicate = new OneUpPredicate(18);
    public static final ValueTest kind19Predicate = new OneUpPredicate(19);
    public static final ValueTest kind20Predicate = new OneUpPredicate(20);
    /**
     * Chooses the branch in test. It is fixed per instance, since the constructor is private and
     * only the static fields create instances.
     */
    private final int kind;
    

    private OneUpPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(int param) {
        // Kinds 8, 9, 15 and 16 and the default branch accept a number when the mapping call gives
        // a nonzero result. Kind 3 accepts when SortOrder recognizes the number, and the other
        // kinds accept when the named check returns true. The default branch serves kind 20, the
        // only kind without its own case.
        switch (kind) {
            case 0: return ExecutorSupport.isValidCode(param);
            case 1: return ExecutorSupport.isValidValue(param);
            case 2: return ExecutorSupport.isValidNumber(param);
            case 3: return SortOrder.forNumber(param) != null;
            case 4: return ExecutorSupport.isValidValue(param);
            case 5: return ExecutorSupport.isValidCode(param);
            case 6: return ExecutorSupport.isValidNumber(param);
            case 7: return ExecutorSupport.isValidNumber(param);
            case 8: return ExecutorSupport.numberOrZero(param) != 0;
            case 9: return EnumNumbers.numberOf(param) != 0;
            case 10: return ExecutorSupport.isValidNumber(param);
            case 11: return ExecutorSupport.isValidValue(param);
            case 12: return ExecutorSupport.isValidNumber(param);
            case 13: return ExecutorSupport.isValidCode(param);
            case 14: return ExecutorSupport.isValidCode(param);
            case 15: return Checks.enumNumber(param) != 0;
            case 16: return Checks.enumNumber(param) != 0;
            case 17: return ExecutorSupport.isValidValue(param);
            case 18: return ExecutorSupport.isValidNumber(param);
            case 19: return ExecutorSupport.isValidValue(param);
            default: return ExecutorSupport.numberOrZero(param) != 0;
        }
    }
}
