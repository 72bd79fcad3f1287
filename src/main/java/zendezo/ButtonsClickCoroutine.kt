/*
 * Hands the stored enrollment method to the enrollment controller of the view model's data source.
 */
package zendezo

import enrollment3.EnrollmentMethod

class ButtonsClickCoroutine(
  private val viewModel: EnrollmentWaysViewModel,
  private val method: EnrollmentMethod,
) {
  suspend fun invokeSuspend() {
    with(viewModel) {
      dataSource.run { enrollmentController.selectMethod(method) }
    }
  }

}
