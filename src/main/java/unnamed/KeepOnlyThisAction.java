package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// "Keep only this" on a stack of media (e.g. a burst): every other item of the stack that the
// one-up screen resolved goes to the delete confirmation; the shown item stays.
public final class KeepOnlyThisAction implements Consumer {
    private final OneUpActionController controller;

    public KeepOnlyThisAction(OneUpActionController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object shown) {
        MediaItem2 kept = (MediaItem2) shown;
        Optional stack = controller.controller.getResolvedCurrentMedia();
        if (!stack.isPresent()) {
            Logger.warn("KeepOnlyThisAction: no stack resolved for the shown media");
            return;
        }
        List<Long> others = new ArrayList<>();
        for (MediaItem2 child : ((MediaItem2) stack.get()).children) {
            if (!MediaUtils3.sameMedia(child, kept)) {
                others.add(child.id);
            }
        }
        if (others.isEmpty()) {
            return;
        }
        MessageBuilder builder = DeleteDialogParams.DEFAULT_INSTANCE.newBuilder();
        builder.addAllIds(others);
        controller.onDeleteRequested((DeleteDialogParams) builder.build());
    }
}
