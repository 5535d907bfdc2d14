/*
 * Opens an output stream through the resolver in the default open mode. With kind 0 the source is
 * a UriRequest whose uri field is opened; with any other kind the source itself must be a Uri.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamOpener implements OutputStreamSupplier {
	private final int kind;
	public final StreamFactory resolver;
	public final Object source;

	public OutputStreamOpener(StreamFactory resolver, Object source, int kind) {
		this.kind = kind;
		this.resolver = resolver;
		this.source = source;
	}

	@Override
	public final OutputStream get() throws IOException
	{
		if ( kind != 0) {
			return this.resolver.openOutputStream((Uri) this.source, OpenMode.DEFAULT);
		}
		return this.resolver.openOutputStream((Uri) ((UriRequest) this.source).uri, OpenMode.DEFAULT);
	}
}
