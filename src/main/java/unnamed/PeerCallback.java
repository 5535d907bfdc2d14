package unnamed;

// PeerCallback: the code only declares and stores this type (PeerHolder2's callback); no caller uses a member.
public interface PeerCallback {
}
