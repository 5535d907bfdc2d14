/*
 * Copies the data source's ids into a MediaIdList message and builds a ClusterComponent from it
 * with the parent and context. It then keeps a DeleteOperation over that cluster, whose delete()
 * returns the future the cluster's facade provides.
 */
package unnamed;

// The component of one delete: the media pipeline over the data source's ids, started by delete().
public final class DeleteOperationComponent {
    public final DeleteOperation deleteOperation;

    public DeleteOperationComponent(AppComponent parent, DataSource dataSource, ServiceBinding context) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        // Each id must be a Number; it is narrowed to long and added in source order.
        for (Object id : dataSource.ids) {
            builder.addLong(((Number) id).longValue());
        }
        ClusterComponent cluster = new ClusterComponent(parent, (MediaIdList) builder.build(), context);
        this.deleteOperation = new DeleteOperation(cluster);
    }

    public static final class DeleteOperation {
        private final ClusterComponent cluster;

        DeleteOperation(ClusterComponent cluster) {
            this.cluster = cluster;
        }

        public ListenableFuture delete() {
            return (ListenableFuture) cluster.facade.get();
        }
    }
}
