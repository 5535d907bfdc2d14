package unnamed;

// Where one output file goes: the directory router, the storage location and the path under it.
public final class OutputLocation {
    public final DirectoryRouter router;
    public final FileHolder location;
    public final String relativePath;

    public OutputLocation(DirectoryRouter router, FileHolder location, String relativePath) {
        this.router = router;
        this.location = location;
        this.relativePath = relativePath;
    }
}
