package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// The photo picker shown to other apps: a photo grid in picking mode; its arguments (PickerArgs)
// say whether several items may be picked and which MIME type they must have.
public final class PickerFragment extends Fragment {
    private static final String GRID_TAG = "picker_photo_grid";
    // the grid's mode for picking (see PhotoGridFragmentArgs.mode)
    static final int PICKER_MODE = 4;
    private static final String CONTAINER_ID_KEY = "picker_container_id";
    private int containerId;

    // The picker's arguments, or the defaults when none were set.
    public PickerArgs pickerArgs() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return PickerArgs.DEFAULT_INSTANCE;
        }
        return (PickerArgs) ProtoBundles.getProto(arguments, FragmentArgs.KEY, PickerArgs.DEFAULT_INSTANCE, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        containerId = savedInstanceState != null && savedInstanceState.containsKey(CONTAINER_ID_KEY)
                ? savedInstanceState.getInt(CONTAINER_ID_KEY)
                : View.generateViewId();
        root.setId(containerId);
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CONTAINER_ID_KEY, containerId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PickerArgs picker = pickerArgs();
        FragmentManager children = getChildFragmentManager();
        if (children.findFragmentByTag(GRID_TAG) == null) {
            MessageBuilder builder = PhotoGridFragmentArgs.DEFAULT_INSTANCE.newBuilder();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            PhotoGridFragmentArgs args = (PhotoGridFragmentArgs) builder.message;
            args.mode = PICKER_MODE;
            args.bitField0 |= 4;
            // only the media of the requested type (the filter's MIME type, its bit 2)
            if ((picker.bitFlags & 2) != 0) {
                MessageBuilder filter = MediaFilter.DEFAULT_INSTANCE.newBuilder();
                if (!filter.message.isMutable()) {
                    filter.copyOnWrite();
                }
                ((MediaFilter) filter.message).mimeType = picker.mimeType;
                ((MediaFilter) filter.message).bitField0 |= 2;
                args.filter = (MediaFilter) filter.build();
            }
            children.beginTransaction()
                    .add(view.getId(), PhotoGridFragment.newInstance((PhotoGridFragmentArgs) builder.build()), GRID_TAG)
                    .commitNow();
        }
        // a single pick offers no selection of several: a tap picks
        if (!picker.allowMultiple) {
            ((PhotoGridFragment) children.findFragmentByTag(GRID_TAG)).peer().selection.pickOne();
        }
    }
}
