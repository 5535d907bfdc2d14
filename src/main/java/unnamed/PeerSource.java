package unnamed;

// PeerSource: the code only declares and stores this type (PeerHolder2's owner); no caller uses a member.
public interface PeerSource {
}
