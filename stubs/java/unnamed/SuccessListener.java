// Stand-in for play-services' OnSuccessListener: told the result a task succeeded with.
package unnamed;

public interface SuccessListener {
    void onSuccess(Object result);
}
