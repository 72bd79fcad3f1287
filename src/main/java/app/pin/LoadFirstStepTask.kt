/*
 * Suspend function object that calls next() on the fragment's presenter when invoked.
 */
package app.pin

import kotlinx.coroutines.CoroutineScope

internal class LoadFirstStepTask(
  private val fragment: InternalKeyboardFragment
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    fragment.presenter.next()
  }
}
