// Stand-in for the performance library's enablement names: the text of an enablement value (1 default, 2 off, 3 on).
package unnamed;

public final class EnablementNames {
    private EnablementNames() {
    }

    public static String nameOf(int enablement) {
        switch (enablement) {
            case 1:
                return "DEFAULT";
            case 2:
                return "EXPLICITLY_DISABLED";
            case 3:
                return "EXPLICITLY_ENABLED";
            default:
                return "null";
        }
    }
}
