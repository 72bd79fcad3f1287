/*
 * BaseResult subclass that always passes 0 to its superclass constructor.
 */
package registration;

public final class FallbackStep
        extends BaseResult {
    public FallbackStep() {
        super(0);
    }
}
