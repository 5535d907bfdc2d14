package unnamed;

// Gives the set-wallpaper activity its peer.
public interface SetWallpaperPeerProvider {
    SetWallpaperPeer getSetWallpaperPeer();
}
