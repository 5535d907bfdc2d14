package unnamed;

// fne: the formatter that graph providers hand to MediaLoader; the code only casts, stores and
// passes it, no caller uses a member.
public final class fne {
}
