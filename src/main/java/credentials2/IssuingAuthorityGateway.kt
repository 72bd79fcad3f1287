package credentials2

/**
 * The credentials' issuing authority as the auth key rotation reaches it
 * (RotateAuthKeyInMidRepoUseCase; UseCasesModule registers [CredentialsUseCase] under this type).
 */
interface IssuingAuthorityGateway
