package credentials2

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps the wallet's properties (user id and user name) as one JSON entry in the app's private
 * preferences.
 */
class WalletPropertiesStorage(context: Context) : CredentialRepository {

    private val preferences = context.getSharedPreferences("wallet_properties", Context.MODE_PRIVATE)
    private val gson = Gson()

    override suspend fun saveCredential(walletProperties: WalletProperties) {
        preferences.edit().putString(KEY, gson.toJson(walletProperties)).apply()
    }

    override suspend fun loadCredential(): WalletProperties =
        preferences.getString(KEY, null)?.let { gson.fromJson(it, WalletProperties::class.java) }
            ?: WalletProperties(null, null)

    override suspend fun removeCredential() {
        preferences.edit().remove(KEY).apply()
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = null

    private companion object {
        const val KEY = "properties"
    }
}
