package unnamed;

public interface DeleteProgressDialogComponent {
    DeleteProgressDialog createPeer();
}
