// Stand-in for androidx WindowInsetsCompat's builder for API 28 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl28 extends InsetsBuilder {
    public InsetsImpl28(InsetsCompat insets) {
        super(insets);
    }
}
