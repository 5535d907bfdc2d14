// Stand-in for the media player's audio-route listener: told when the output device changes.
package unnamed;

import android.media.AudioDeviceInfo;

public interface AudioRouteListener {
    void onDeviceChanged(AudioDeviceInfo device);
}
