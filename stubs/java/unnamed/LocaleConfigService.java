// Stand-in for androidx's AppLocalesMetadataHolderService: a never-bound service whose manifest metadata holds the locale settings.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class LocaleConfigService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
