package app.pinrequest

class UnlockStateCollector(
  val fragment: PinUnlockRequestFragment
) {

  suspend fun invokeSuspend() {
    // Throws if the fragment has no PIN feature at this point. Starting the keyboard's flow step
    // saves the entered PIN (PinKeyboardController.next).
    fragment.feature!!.getOperations().startFlow()
  }
}
