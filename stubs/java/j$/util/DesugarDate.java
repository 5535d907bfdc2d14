// Stand-in for the desugar runtime's DesugarDate (j$.util): java.util.Date from a j$ Instant.
package j$.util;

import j$.time.Instant;
import java.util.Date;

public final class DesugarDate {
    private DesugarDate() {}

    public static Date from(Instant instant) {
        return new Date(instant.toEpochMilli());
    }
}
