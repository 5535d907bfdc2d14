package unnamed;

import j$.util.Optional;

import java.util.List;
import java.util.function.Function;

// Maps the media table's row ids found for a media file (kind 13): the first row, as the existing
// row to update, or empty when the file has none. matches are the items the lookup was made for.
public final class ExistingRowMapper implements Function {
    private final Object matches;
    private final int kind;

    public ExistingRowMapper(Object matches, int kind) {
        this.matches = matches;
        this.kind = kind;
    }

    @Override
    public Object apply(Object rows) {
        List rowIds = (List) rows;
        if (rowIds.isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new MediaRowId((Long) rowIds.get(0)));
    }
}
