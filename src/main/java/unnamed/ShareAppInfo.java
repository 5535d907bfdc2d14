/*
 * Describes a share target by listener, label and package name; subclasses must live in this
 * package.
 */
package unnamed;

public abstract class ShareAppInfo extends BatchJobGraphBase {
  ShareAppInfo() { }
  public abstract OnPreferenceClickListener target();
  public abstract String label();
  public abstract String packageName();
}
