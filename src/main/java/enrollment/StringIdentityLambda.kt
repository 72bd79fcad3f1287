/*
 * Function object that returns its String argument unchanged wherever a (String) -> String is
 * needed.
 */
package enrollment

object StringIdentityLambda : (String) -> String {
    override fun invoke(p1: String): String = p1
}
