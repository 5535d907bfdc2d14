// Stand-in for androidx WindowInsetsCompat's builder for API 30 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl30 extends InsetsBuilder {
    public InsetsImpl30(InsetsCompat insets) {
        super(insets);
    }
}
