// Stand-in for androidx WindowInsetsCompat's builder for API 35 and up (the shared builder does the work).
package unnamed;

public class InsetsImpl35 extends InsetsBuilder {
    public InsetsImpl35(InsetsCompat insets) {
        super(insets);
    }
}
