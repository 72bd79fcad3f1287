package keystore

import com.dramevik.mobileid.common.encryption.keystorage.CredentialSetConverter
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageComponent

/** The key storage handed to the API client: the mobile ID's key store, its keys named by alias. */
class KeyStorageAdapter(val storage: CredentialSetConverter) : KeyStorageComponent by storage
