/*
 * Holds three final TargetMap values, named for multi-item, image and video shares, each set once
 * by the constructor.
 */
package unnamed;

public final class ShareTargets {
    public final TargetMap multiple;
    public final TargetMap images;
    public final TargetMap videos;

    public ShareTargets(TargetMap multiple, TargetMap images, TargetMap videos) {
        this.multiple = multiple;
        this.images = images;
        this.videos = videos;
    }
}
