/*
 * RecyclerView layout params whose width is -1 (MATCH_PARENT) and whose height is 0.
 */
package unnamed;

public final class FullWidthLayoutParams extends android.support.v7.widget.RecyclerView.LayoutParams {
    public FullWidthLayoutParams() {
        super(-1, 0);
    }
}
