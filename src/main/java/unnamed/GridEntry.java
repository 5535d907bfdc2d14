package unnamed;

// An entry of a photo grid's list (media, placeholder, header or footer; see ListItem).
public interface GridEntry {
}
