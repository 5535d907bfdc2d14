package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.photosgo.picker.ExternalPickerActivity;

// Peer of the picker screen: shows the photo picker and hands the picked uris back to the caller.
public final class ExternalPickerPeer {
    // the MIME types the returned clip data announces
    public static final String[] MIME_TYPES = {"image/*", "video/*"};
    private static final String PICKER_TAG = "picker_fragment";

    public final ExternalPickerActivity activity;
    public final Navigator navigator;
    public final RegionDecoderPool repository;

    public ExternalPickerPeer(ExternalPickerActivity activity, Navigator navigator, RegionDecoderPool repository) {
        this.activity = activity;
        this.navigator = navigator;
        this.repository = repository;
    }

    // On a fresh start, shows the picker built from the calling intent (mime type, multiple choice);
    // the activity takes the picker's events: cancel, a picked photo, a multiple selection.
    public void onCreate(Bundle savedInstanceState) {
        activity.addHandler(ClickEvent.class, new ActionHandler(this, 5));
        activity.addHandler(SinglePhotoClickedEvent.class, new ActionHandler(this, 6));
        activity.addHandler(PhotosSelectedEvent.class, new ActionHandler(this, 7));
        if (savedInstanceState == null) {
            Fragment picker = (Fragment) new SupplierSwitch(activity.getIntent(), 9).get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, picker, PICKER_TAG)
                    .commitNow();
        }
    }

    // The user backed out: the caller gets nothing.
    public void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    // Returns the picked items to the caller and closes the picker.
    public ComponentHolder4 finishWithResult(Intent result) {
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
        return ComponentHolder4.DONE;
    }
}
