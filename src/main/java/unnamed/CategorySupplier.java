package unnamed;

// Says whether one built-in category is shown (it has matching photos or its flag is on).
public interface CategorySupplier {
    Boolean get();
}
