package enrollment

class MultipleEnrollmentException : RuntimeException(
    "Enrollment of multiple credentials for this activation code is not allowed"
)
