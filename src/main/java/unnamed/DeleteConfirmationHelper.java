package unnamed;

import android.content.Context;

import j$.util.Optional;

// Asks the user to confirm deleting media from a screen: the delete confirmation dialog with the
// media ids, their count and, when given, the text that explains what goes.
public final class DeleteConfirmationHelper {
    public final Fragment fragment;
    public final Context context;

    public DeleteConfirmationHelper(Fragment fragment) {
        this.fragment = fragment;
        this.context = fragment.requireContext();
    }

    public void confirmDelete(MediaIdList ids, int count, Optional message) {
        MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
        builder.addAllIds(ids.ids);
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        DeleteDialogParams params = (DeleteDialogParams) builder.message;
        params.count = count;
        if (message.isPresent()) {
            params.bitField |= 8;
            params.description = (String) message.get();
        }
        DeleteConfirmationFragment.newInstance((DeleteDialogParams) builder.build())
                .show(fragment.getFragmentManager(), "delete_fragment");
    }
}
