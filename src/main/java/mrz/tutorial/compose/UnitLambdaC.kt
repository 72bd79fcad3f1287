/*
 * Singleton no-op function, used as the default for onHelp.
 */
package mrz.tutorial.compose

object UnitLambdaC:() -> Unit{

override fun invoke(){

}

}
