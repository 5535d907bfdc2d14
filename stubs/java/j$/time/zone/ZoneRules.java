// Stand-in for the desugared java.time.zone.ZoneRules (j$.time.zone.ZoneRules): a zone's offsets.
package j$.time.zone;

import j$.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;

public final class ZoneRules {
    private final java.time.zone.ZoneRules rules;

    private ZoneRules(java.time.zone.ZoneRules rules) {
        this.rules = rules;
    }

    /**
     * Takes a ZoneId, where the library's of takes a ZoneOffset.
     */
    public static ZoneRules of(ZoneId zone) {
        return new ZoneRules(zone.getRules());
    }

    public ZoneOffset getOffset(Instant instant) {
        return rules.getOffset(java.time.Instant.ofEpochMilli(instant.toEpochMilli()));
    }
}
