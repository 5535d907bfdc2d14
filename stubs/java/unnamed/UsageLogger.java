// Stand-in for a usage logger handed out by the app component; the log servers can't be had, so it holds nothing.
package unnamed;

public class UsageLogger {
}
