package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Opens an OutputStream when asked, letting an IOException from opening reach the caller;
 * OutputStreamOpener implements it.
 */
interface OutputStreamSupplier {
	OutputStream get() throws IOException;
}
