package unnamed;

import android.content.ContentResolver;
import android.content.Context;

// A scope's access point to content: for an activity its UI controller and lifecycle bridge, for
// the app its context, content resolver, scheduling service and query builder.
public final class ContentAccessor {
    public final ComponentRef controller;
    public final LifecycleBridge bridge;
    public final Context context;
    public final ContentResolver resolver;
    public final SchedulingService service;
    public final SqlQueryBuilder queryBuilder;

    public ContentAccessor(ComponentRef controller, LifecycleBridge bridge) {
        this.controller = controller;
        this.bridge = bridge;
        this.context = null;
        this.resolver = null;
        this.service = null;
        this.queryBuilder = null;
    }

    public ContentAccessor(Context context, ContentResolver resolver, SchedulingService service, SqlQueryBuilder queryBuilder) {
        this.controller = null;
        this.bridge = null;
        this.context = context;
        this.resolver = resolver;
        this.service = service;
        this.queryBuilder = queryBuilder;
    }
}
