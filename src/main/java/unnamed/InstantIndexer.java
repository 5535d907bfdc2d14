/*
 * Contract returning an int index for an Instant, given ZoneRules and a boolean flag.
 */
package unnamed;

import j$.time.Instant;
import j$.time.zone.ZoneRules;

interface InstantIndexer {
    int indexAt(Instant instant, ZoneRules rules, boolean smooth);
}
