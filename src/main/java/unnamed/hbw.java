package unnamed;

// What a component handler (fze) is applied to; no caller reads a member.
public interface hbw {
}
