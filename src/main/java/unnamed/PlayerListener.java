/*
 * Applies one fixed event, chosen by kind at construction, to each listener object it is given.
 * Kind 0 calls e() on a StreamSink. Kind 1 builds an ExoPlaybackException from type 2, an Info(1)
 * and code 1003, and passes it to the sink's c(). The remaining kinds only check the argument's
 * type and return.
 */
package unnamed;

public final class PlayerListener implements Acceptor {
    /**
     * Fixed per instance and never changed; any value outside 0 to 19, negative ones included,
     * takes the default branch.
     */
    private final int kind;

    public PlayerListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((StreamSink) obj).e();
                return;
            case 1:
                StreamSink listener = (StreamSink) obj;
                int i = PlayerConstants.Q;
                listener.c(new ExoPlaybackException(2, new Info(1), 1003));
                return;
            case 2:
                // Kinds 2 to 19 and the default all act alike: the cast throws ClassCastException
                // for a non-null object that is not an ItemInfo, and otherwise nothing happens.
                ItemInfo itemInfo = (ItemInfo) obj;
                return;
            case 3:
                ItemInfo itemInfo2 = (ItemInfo) obj;
                return;
            case 4:
                ItemInfo itemInfo3 = (ItemInfo) obj;
                return;
            case 5:
                ItemInfo itemInfo4 = (ItemInfo) obj;
                return;
            case 6:
                ItemInfo itemInfo5 = (ItemInfo) obj;
                return;
            case 7:
                ItemInfo itemInfo6 = (ItemInfo) obj;
                return;
            case 8:
                ItemInfo itemInfo7 = (ItemInfo) obj;
                return;
            case 9:
                ItemInfo itemInfo8 = (ItemInfo) obj;
                return;
            case 10:
                ItemInfo itemInfo9 = (ItemInfo) obj;
                return;
            case 11:
                ItemInfo itemInfo10 = (ItemInfo) obj;
                return;
            case 12:
                ItemInfo itemInfo11 = (ItemInfo) obj;
                return;
            case 13:
                ItemInfo itemInfo12 = (ItemInfo) obj;
                return;
            case 14:
                ItemInfo itemInfo13 = (ItemInfo) obj;
                return;
            case 15:
                ItemInfo itemInfo14 = (ItemInfo) obj;
                return;
            case 16:
                ItemInfo itemInfo15 = (ItemInfo) obj;
                return;
            case 17:
                ItemInfo itemInfo16 = (ItemInfo) obj;
                return;
            case 18:
                ItemInfo itemInfo17 = (ItemInfo) obj;
                return;
            case 19:
                ItemInfo itemInfo18 = (ItemInfo) obj;
                return;
            default:
                ItemInfo itemInfo19 = (ItemInfo) obj;
                return;
        }
    }
}
