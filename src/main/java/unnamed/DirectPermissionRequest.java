/*
 * Marks a request as a media-ID request, the only kind grantPendingMedia accepts.
 */
package unnamed;

final class DirectPermissionRequest extends PermissionRequest {
    public DirectPermissionRequest(PermissionManager manager, PermissionCallback callback, MediaIdList media) {
        super(manager, callback, media);
    }
}
