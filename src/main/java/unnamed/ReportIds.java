package unnamed;

import java.util.UUID;

// Ids that tie the parts of one feedback report together.
public final class ReportIds {
    private ReportIds() {
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
