/*
 * Supplies a raw, untyped Map; its contents depend on the implementation.
 */
package unnamed;

import java.util.Map;

interface MapSource {
    Map getMap();
}
