/*
 * Value key built from a URI, a name and a tag, compared and hashed on all three.
 */
package unnamed;

import android.net.Uri;

public final class UriKey extends AbstractRecord {
  public final String tag;
  public final Uri uri;
  public final String name;

  public UriKey(Uri uri, String name, String tag) {
    this.uri = uri;
    this.name = name;
    this.tag = tag;
  }

  // Not meant to be called; always throws.
  public UriKey() {
    throw null;
  }

  @Override
  public final boolean equals(Object other) {
    // An identical instance is equal at once; otherwise the other object must be a UriKey with all
    // three fields equal, and each field must be non-null because equals is called on it.
    boolean equal = true;
    if(other != this) {
      if(other instanceof UriKey) {
        UriKey key = (UriKey) other;
        if(this.uri.equals(key.uri) && this.name.equals(key.name) && this.tag.equals(key.tag)) {
          return equal;
        }
      }

      equal = false;
    }

    return equal;
  }

  @Override
  public final int hashCode() {
    // Mixes the three field hashes with the multiplier 1000003, in the same field order as equals,
    // so equal keys always hash alike; int overflow simply wraps around.
    return ((this.uri.hashCode() ^ 1000003) * 1000003 ^ this.name.hashCode()) * 1000003 ^ this.tag
            .hashCode();
  }

}
