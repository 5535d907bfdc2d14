// Stand-in for the logging library's log-source configuration (source name, tags, experiments); nothing is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClearcutConfig {
    // The log-service process name, looked up once.
    public static String cachedName;

    public int bitField;
    public String logSourceName;
    public boolean deidentified;
    public String zwiebackCookie;
    public int sourceId;
    public List<String> tags = new ArrayList<>();
    public List<Object> experiments = new ArrayList<>();
}
