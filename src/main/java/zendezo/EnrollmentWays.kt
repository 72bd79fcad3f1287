/*
 * An empty class whose only member is a bare companion object, so it holds no state.
 */
package zendezo

class EnrollmentWays {

    companion object
}
