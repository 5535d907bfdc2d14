// Stand-in for the media player's Tracks: the tracks of the item being played.
package unnamed;

import android.media.MediaPlayer;

public final class TrackGroup {
    public static final TrackGroup EMPTY = new TrackGroup(new MediaPlayer.TrackInfo[0]);
    public final MediaPlayer.TrackInfo[] tracks;

    public TrackGroup(MediaPlayer.TrackInfo[] tracks) {
        this.tracks = tracks.clone();
    }
}
