/*
 * Singleton no-op function, used as the default for onBack.
 */
package mrz.tutorial.compose

object UnitLambdaB:() -> Unit{

override fun invoke(){

}

}
