package unnamed;

// What a component handler (ComponentApplier) is applied to; no caller reads a member.
public interface hbw {
}
