// Stand-in for androidx WindowInsetsCompat's builder for API 31 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl31 extends InsetsBuilder {
    public InsetsImpl31(InsetsCompat insets) {
        super(insets);
    }
}
