/*
 * Holds a no-argument action and runs it each time invoke is called.
 */
package registration

public class ActionRunner(
    public final val action: Function0<Unit>
) : Function0<Unit> {
    public override fun invoke() : Unit {
        action.invoke()
    }
}
