package unnamed;

import android.os.Bundle;

// Takes the extras (a bundle) that came with the media to show.
public interface ExtrasHandler {
    void applyExtras(Bundle extras);
}
