// Stand-in for an interaction-logging visual element: its record builder, its view and its listener hub.
package unnamed;

public class VeNode {
    public final ExtendableProtoBuilder protoBuilder;
    public final ViewNode view;
    public final ResourceHub hub;
    private boolean attached;

    public VeNode(ExtendableProtoBuilder protoBuilder, ViewNode view, ResourceHub hub) {
        this.protoBuilder = protoBuilder;
        this.view = view;
        this.hub = hub;
    }

    public boolean isAttached() {
        return attached;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    // The record as it is now.
    public VeRecord snapshot() {
        return (VeRecord) protoBuilder.buildPartial();
    }
}
