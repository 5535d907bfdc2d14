// Stand-in for small library helpers merged under one name: the database's changed-row count, the player's renderers factory and the audio service lookup.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class ContextHelper {
    private ContextHelper() {
    }

    // Rows changed by the last insert, update or delete on this connection.
    public static int changedRowCount(DbConnection db) {
        DbStatement statement = db.prepare("SELECT changes()");
        try {
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    // The player's renderers factory over the app context.
    public static RenderersFactory from(Context context) {
        return new RenderersFactory(context.getApplicationContext());
    }

    public static AudioManager getAudioManager(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
