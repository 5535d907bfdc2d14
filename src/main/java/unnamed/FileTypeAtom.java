package unnamed;

import java.util.ArrayList;
import java.util.List;

// The ftyp box: major brand and compatible brands.
public final class FileTypeAtom extends Atom {
    public String majorBrand = "";
    public long minorVersion;
    public List<String> compatibleBrands = new ArrayList<>();

    @Override
    public String toString() {
        return "ftyp{major=" + majorBrand + ", compatible=" + compatibleBrands + "}";
    }
}
