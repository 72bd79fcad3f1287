package app.registration

class RegistrationUseCase(val repository: RegistrationRepository)
