package unnamed;

import java.util.Map;

/** Provides two maps. */
public interface MapPair {

  Map getFirstMap();

  Map getSecondMap();
}
