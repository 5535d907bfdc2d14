package unnamed;

// One person of the people grid: the face cluster's id and the name shown under it.
public final class PersonData {
    public final String id;
    public final String name;

    public PersonData(String id, String name) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        this.name = name == null ? "" : name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersonData && ((PersonData) o).id.equals(id) && ((PersonData) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "PersonData{id=" + id + ", name=" + name + "}";
    }
}
