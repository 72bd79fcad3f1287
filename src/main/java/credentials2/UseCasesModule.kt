/*
 * Adds one definition per listed type to a Koin Module when this object is invoked on it, each
 * built through singleFactoryBean from the named factory object.
 */
package credentials2

import org.koin.core.module.Module
import credentials.StoreNewCredentialUseCase

object UseCasesModule: (Module) -> Unit by { it.run {

    add(singleFactoryBean<ValidateCredentialPackageUseCase>(UpdateCredentialUseCaseFactory))

    add(singleFactoryBean<UpdateCredentialPackageUseCase>(UpdateCredentialPackageUseCaseFactory))

    // StoreNewCredentialUseCase comes from the credentials package, unlike the other types
    // registered here.
    add(singleFactoryBean<StoreNewCredentialUseCase>(UseCaseFactory))

    add(singleFactoryBean<GenerateNewAuthKeyUseCase>(GenerateNewAuthKeyUseCaseFactory))

    add(singleFactoryBean<GetValneRiaStatusUseCase>(ServiceFactory))

    add(singleFactoryBean<IssuingAuthorityGateway>(CredentialsUseCaseFactory))

    add(singleFactoryBean<AuthKeyUpdateRequest>(WalletAdapterDefinition))

    add(singleFactoryBean<RotateAuthKeyInMidRepoUseCase>(UseCaseFactoryLambda))



    add(singleFactoryBean<PostRotationUseCase>(PostRotationUseCaseFactory))

} }
