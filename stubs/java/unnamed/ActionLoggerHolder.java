// Stand-in (skeleton, being written).
package unnamed;

public class ActionLoggerHolder {
}
