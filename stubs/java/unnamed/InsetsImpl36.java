// Stand-in for androidx WindowInsetsCompat's builder for API 36 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl36 extends InsetsBuilder {
    public InsetsImpl36(InsetsCompat insets) {
        super(insets);
    }
}
