/*
 * Formats a UTC offset in milliseconds as a sign, hours, ":" and minutes, each number passed
 * through padTwoDigits.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class UtcOffsetFormatter
{
    private static final long MAX_OFFSET_MILLIS;
    
    public static String formatOffset(final long value) {
        // Offsets beyond 18 hours either way fail the argument check before any formatting.
        Checks.checkArgument(value <= UtcOffsetFormatter.MAX_OFFSET_MILLIS && value >= -UtcOffsetFormatter.MAX_OFFSET_MILLIS);
        final long abs = Math.abs(value);
        final StringBuilder sb = new StringBuilder();
        String str;
        // Zero gets "+"; only negative values get "-".
        if (value < 0L) {
            str = "-";
        }
        else {
            str = "+";
        }
        sb.append(str);
        final TimeUnit hours = TimeUnit.MILLISECONDS;
        // Example: -19,800,000 ms has absolute value 19,800,000, giving 5 hours (5.5 truncated)
        // and 330 minutes mod 60 = 30; leftover seconds are dropped.
        sb.append(padTwoDigits(abs / 3600000L));
        sb.append(":");
        final TimeUnit minutes = TimeUnit.MILLISECONDS;
        sb.append(padTwoDigits(abs / 60000L % 60L));
        return sb.toString();
    }
    
    private static String padTwoDigits(final long n) {
        return Checks.padStart(Long.toString(n), 2);
    }
    
    static {
        MAX_OFFSET_MILLIS = TimeUnit.HOURS.toMillis(18L);
    }
}
