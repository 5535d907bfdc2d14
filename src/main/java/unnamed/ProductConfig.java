package unnamed;

// The product a feedback report is for: its id and report type (1: a user report).
public final class ProductConfig {
    public final String productId;
    public final int reportType;

    public ProductConfig(String productId, int reportType) {
        this.productId = productId;
        this.reportType = reportType;
    }
}
