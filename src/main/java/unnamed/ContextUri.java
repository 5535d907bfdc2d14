/*
 * Pairs an Android Context with a Uri as one immutable value; toString appends the uri's text to
 * the default object string.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextUri {
  public final Uri uri;
  public final Context context;

  public ContextUri(Context context, Uri uri) {
    this.context = context;
    this.uri = uri;
  }

  public final String toString() {
    Uri uri = this.uri;
    return super.toString() + "{uri=" + uri.toString() + "}";
  }
}
