package app.registration

class RegistrationStatusUseCase(val repository: RegistrationRepository)
