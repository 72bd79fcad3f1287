package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

class ResumeCleanupCoroutine(
    private val activity: CaptureIdBackImageActivity,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(resume: Boolean) {
        if (resume) {
            val binding = requireNotNull(activity.binding) { "" }
            binding.morphoSurface.onDestroy()
        }
    }
}
