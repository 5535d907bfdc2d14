/*
 * Declares fifteen EOU_-prefixed TraceTag constants and a oneUpTraces array that lists fourteen of
 * them. oneUpVideoRendered is declared but not in the array, so code that walks the array never
 * reaches it.
 */
package unnamed;

public final class OneUpTraceTags {
    public static final TraceTag fragmentConstructed = new TraceTag("EOU_FragmentConstructed");
    public static final TraceTag fragmentFirstDbMediaLoad = new TraceTag("EOU_FragmentFirstDbMediaLoad");
    public static final TraceTag fragmentInitialMediaLoad = new TraceTag("EOU_FragmentInitialMediaLoad");
    public static final TraceTag fragmentOnCreateView = new TraceTag("EOU_FragmentOnCreateView");
    public static final TraceTag fragmentOnCreateViewDone = new TraceTag("EOU_FragmentOnCreateViewDone");
    public static final TraceTag oneUpPagerViewPeerBind = new TraceTag("EOU_OneUpPagerViewPeerBind");
    public static final TraceTag oneUpPhotoPartialLoad = new TraceTag("EOU_OneUpPhotoPartialLoad");
    public static final TraceTag oneUpPhotoPreviewLoaded = new TraceTag("EOU_OneUpPhotoPreviewLoaded");
    public static final TraceTag oneUpPhotoSingleMedia = new TraceTag("EOU_OneUpPhotoSingleMedia");
    public static final TraceTag oneUpPhotoViewPeerBind = new TraceTag("EOU_OneUpPhotoViewPeerBind");
    public static final TraceTag oneUpVideoRendered = new TraceTag("EOU_OneUpVideoRendered");
    public static final TraceTag oneUpVideoViewPeerBind = new TraceTag("EOU_OneUpVideoViewPeerBind");
    public static final TraceTag photoPreviewLoaded = new TraceTag("EOU_PhotoPreviewLoaded");
    public static final TraceTag preloadOnCreateView = new TraceTag("EOU_PreloadOnCreateView");
    public static final TraceTag secureModeOnCreate = new TraceTag("EOU_SecureModeOnCreate");
    /**
     * Array order differs from declaration order, starting with secureModeOnCreate and ending with
     * oneUpPhotoPreviewLoaded; the array must stay below the tags it lists, since static fields
     * initialize from top to bottom.
     */
    public static final TraceTag oneUpTraces[] = {secureModeOnCreate, preloadOnCreateView, photoPreviewLoaded, fragmentConstructed, fragmentOnCreateView, fragmentOnCreateViewDone, fragmentInitialMediaLoad, oneUpPhotoSingleMedia, oneUpPhotoPartialLoad, fragmentFirstDbMediaLoad, oneUpPagerViewPeerBind, oneUpPhotoViewPeerBind, oneUpVideoViewPeerBind, oneUpPhotoPreviewLoaded};
}
