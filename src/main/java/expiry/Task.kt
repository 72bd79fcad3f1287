package expiry

/**
 * What the Real ID screens' host runs when one of its screens comes back to the front: its check
 * whether the started application has expired (RealIDActivity.run). The screens call it under the
 * names below (host.ScreenHost, host.FragmentResumeListener).
 */
interface Task {
    fun run()

    fun onScreenResumed() = run()

    fun onFragmentResumed() = run()
}
