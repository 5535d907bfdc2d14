package unnamed;

// A yes/no setting read when work runs (whether deletes go through content URIs).
public interface DeleteByUriSetting {
    boolean a();
}
