/*
 * Interface for any object that can hand out its TrimViewController.
 */
package unnamed;

public interface TrimControllerProvider 
{
	TrimViewController getTrimController();
}
