// Stand-in for androidx WindowInsetsCompat's builder for API 34 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl34 extends InsetsBuilder {
    public InsetsImpl34(InsetsCompat insets) {
        super(insets);
    }
}
