// Stand-in for the image loader's RequestOptions: options that can be kept and applied to many requests.
package unnamed;

public class RequestOptions extends BaseRequestOptions {
    public RequestOptions() {
    }
}
