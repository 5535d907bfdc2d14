package unnamed;

import java.util.List;

/**
 * Immutable holder for the chosen share apps; two holders are equal when their wrapped lists are
 * equal.
 */
public final class ShareAppList extends AbstractRecord {

  public final List apps;

  public ShareAppList(List apps) {
    if (apps == null) {
      throw new NullPointerException("Null apps");
    }
    this.apps = apps;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareAppList) {
      ShareAppList that = (ShareAppList) o;
      return this.apps.equals(that.apps);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Matches equals, since equal lists give equal hashes.
    return this.apps.hashCode() ^ 1000003;
  }

  public ShareAppList() {
    // Always throws NullPointerException through throw null.
    throw null;
  }
}
