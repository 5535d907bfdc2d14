/*
 * Builds a handle and a label inside a horizontal ScrubberView and holds the drag state that
 * ScrubberTouchHandler type 0 reads and writes through the handle's listener. FastScrollController
 * places the scrubber with setTopMargin, names the current section with setLabelText and hides it
 * with hide. The listeners start as NO_OP, so events that arrive before wiring are dropped.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.photosgo.fastscroll.ScrubberView;

public final class ScrubberController {
    public final ScrubberView scrubber;
    public final ResourceHub interactionLogger;
    public final TextView label;
    private final View handle;
    /**
     * One density-independent pixel in pixels, for example 3 at a density of 3.
     */
    public final int touchSlop;
    /**
     * The scrubber's y at the last press.
     */
    public double initialY;
    /**
     * Distance from the scrubber's top to the press point, in raw screen y.
     */
    public double touchOffset;
    /**
     * Must be set before the first drag move.
     */
    public SqlHelper scrollRangeProvider;
    public ScrubberPositionListener positionListener;
    public ScrubberTouchListener touchListener;
    /**
     * Last text given to setLabelText, used to skip repeated updates.
     */
    public String currentLabel;

    public ScrubberController(HostContext act, ScrubberView scrubberView, RegionDecoderPool pool, ResourceHub interactionLogger) {
        this.positionListener = ScrubberPositionListener.NO_OP;
        this.touchListener = ScrubberTouchListener.NO_OP;
        this.scrubber = scrubberView;
        this.interactionLogger = interactionLogger;
        this.scrubber.setOrientation(0);
        // Inflated with attach set, so the handle and label can be found inside the scrubber right
        // away.
        LayoutInflater.from(act).inflate(2131558607, this.scrubber, true);
        ScrubberView scrubberView2 = this.scrubber;
        this.handle = scrubberView2.findViewById(2131362424);
        this.label = (TextView) scrubberView2.findViewById(2131362425);
        this.touchSlop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f, act.getResources().getDisplayMetrics());
        this.handle.setOnTouchListener(new ScrubberTouchHandler(this, 0));
        ((ComponentRegistry) pool.secondary).create(112919).bindChild(this.scrubber);
    }

    public final void hide() {
        this.scrubber.setVisibility(View.INVISIBLE);
        this.label.setVisibility(View.GONE);
    }

    public final void setTopMargin(int i) {
        ScrubberView scrubberView = this.scrubber;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Existing margin params are reused. Otherwise the width and height are copied into new
        // margin params so the top margin can take effect.
        if (scrubberView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) scrubberView.getLayoutParams();
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(scrubberView.getLayoutParams());
        }
        marginLayoutParams.topMargin = i;
        scrubberView.setLayoutParams(marginLayoutParams);
    }

    public final void setLabelText(String str) {
        // Repeated text is skipped, while null always runs and hides the label. Non-null text does
        // not change visibility; the label is shown on touch down.
        if (str == null || !str.equals(this.currentLabel)) {
            this.currentLabel = str;
            TextView textView = this.label;
            if (str == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(str);
            }
        }
    }

    public final boolean isShowing() {
        // 0 is View.VISIBLE, so INVISIBLE and GONE both count as not showing.
        return this.scrubber.getVisibility() == 0;
    }
}
