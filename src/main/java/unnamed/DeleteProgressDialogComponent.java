/*
 * Entry point that DeleteProgressDialogFragment.d fetches to build its DeleteProgressDialog peer,
 * once per fragment instance.
 */
package unnamed;

public interface DeleteProgressDialogComponent {
    DeleteProgressDialog createDeleteProgressPeer();
}
