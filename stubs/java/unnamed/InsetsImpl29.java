// Stand-in for androidx WindowInsetsCompat's builder for API 29 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl29 extends InsetsBuilder {
    public InsetsImpl29(InsetsCompat insets) {
        super(insets);
    }
}
