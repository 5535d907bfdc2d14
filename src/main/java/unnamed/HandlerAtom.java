package unnamed;

// The hdlr box: the track's handler type ("vide", "soun", "meta", ...).
public final class HandlerAtom extends Atom {
    public String handlerType = "";
}
