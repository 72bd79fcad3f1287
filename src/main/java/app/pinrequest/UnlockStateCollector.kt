package app.pinrequest

class UnlockStateCollector(
  val fragment: PinUnlockRequestFragment
) {

  suspend fun invokeSuspend() {
    // Throws if the fragment has no host at this point.
    fragment.host!!.operations.savePin()
  }
}
