package unnamed;

// Gives the crop-and-set-wallpaper activity its peer from the activity component.
public interface CropWallpaperPeerProvider {
    CropWallpaperPeer getCropWallpaperPeer();
}
