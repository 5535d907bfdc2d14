// Stand-in for a call made on an acquired content provider client.
package unnamed;

import android.content.ContentProviderClient;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import java.io.FileNotFoundException;

public interface ProviderCall {

    Object call(ContentProviderClient client) throws RemoteException, OperationApplicationException, FileNotFoundException;
}
