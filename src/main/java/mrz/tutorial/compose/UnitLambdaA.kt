/*
 * Singleton no-op function, used as the default for onNext.
 */
package mrz.tutorial.compose

object UnitLambdaA:() -> Unit{

override fun invoke(){

}

}
