// Stand-in for the logging library's pending log request (account, experiments, policy); nothing is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LogRequest {
    public int logType = 1;
    public String accountName;
    public List<Object> experimentSources = new ArrayList<>();
    public List<String> tokenNames;
    public Set<String> experimentTokens;
    public List<Object> overrides = new ArrayList<>();
    public LoggerPolicy policy = new LoggerPolicy(false);
}
