package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// The auto-enhance screen of one photo (opened from the viewer): the photo of the media item
// passed in its arguments, enhanced; held, the compare button shows the original; Save stores
// the enhanced photo, Cancel leaves.
public final class ViewerFragment extends Fragment implements ComponentHost {
    // The screen's graph, built from its activity's graph when first asked for.
    private final ComponentManager components = new ComponentManagerImpl(this, true);
    private AutoEnhanceController controller;

    // The media item, or the default instance when none was passed.
    public MediaItem2 media() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return MediaItem2.DEFAULT_INSTANCE;
        }
        return (MediaItem2) ProtoBundles.getProto(arguments, FragmentArgs.KEY, MediaItem2.DEFAULT_INSTANCE, null);
    }

    @Override
    public Object generatedComponent() {
        return components.generatedComponent();
    }

    // The screen's controller, with its steps: the preview's editing data (ResultConsumer 2/3),
    // the enhanced preview (4/5), and the save: the full-size photo set up (ActionConsumer3
    // 14/15), its automatic parameters (16/17), the enhanced photo stored (18/19), done (the
    // default kind) or failed (ResultConsumer 1).
    public AutoEnhanceController controller() {
        if (controller == null) {
            AutoEnhanceController c = ((AutoEnhanceComponent) generatedComponent()).getController();
            c.previewSink = new StepCallback(new ResultConsumer(c, 2), new ResultConsumer(c, 3));
            c.autoEnhanceSink = new StepCallback(new ResultConsumer(c, 4), new ResultConsumer(c, 5));
            c.resultSink = new StepCallback(new ActionConsumer3(c, 14), new ActionConsumer3(c, 15));
            c.editDataCallback = new StepCallback(new ActionConsumer3(c, 16), new ActionConsumer3(c, 17));
            c.replacementCallback = new StepCallback(new ActionConsumer3(c, 16), new ActionConsumer3(c, 17));
            c.autoParamsCallback = new StepCallback(new ActionConsumer3(c, 18), new ActionConsumer3(c, 19));
            c.saveCallback = new StepCallback(new ActionConsumer3(c, 20), new ResultConsumer(c, 1));
            controller = c;
        }
        return controller;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auto_enhance_fragment, container, false);
        AutoEnhanceController c = controller();
        view.findViewById(R.id.auto_enhance_cancel_button).setOnClickListener(new ClickActionListener(c, 14));
        view.findViewById(R.id.auto_enhance_save_button).setOnClickListener(new ClickActionListener(c, 15));
        view.findViewById(R.id.auto_enhance_toggle).setOnTouchListener(new ScrubberTouchHandler(c, 2));
        return view;
    }

    // The photo's preview loads once the screen's views are there (its target shows it in them).
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AutoEnhanceController c = controller();
        c.mediaRequests.newRequest().load(MediaUri.from(c.mediaStore)).start(new ResultWrapper(c.previewLoadCallback));
    }
}
