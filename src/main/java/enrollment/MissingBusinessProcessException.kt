package enrollment

class MissingBusinessProcessException : RuntimeException(
    "There is no business process name specified for enrollment transaction!"
)
