package credentials2

import android.content.Context
import com.google.gson.Gson
import kotlin.coroutines.Continuation

/**
 * Keeps the wallet's properties (user id and user name) as one JSON entry in the app's private
 * preferences; the calls finish at once, so each returns its result directly.
 */
class WalletPropertiesStorage(context: Context) : CredentialRepository {

    private val preferences = context.getSharedPreferences("wallet_properties", Context.MODE_PRIVATE)
    private val gson = Gson()

    override fun saveCredential(walletProperties: WalletProperties, addCredentialContinuation: Continuation<in Unit>): Any {
        preferences.edit().putString(KEY, gson.toJson(walletProperties)).apply()
        return Unit
    }

    override fun loadCredential(continuation: Continuation<in WalletProperties>): Any =
        preferences.getString(KEY, null)?.let { gson.fromJson(it, WalletProperties::class.java) }
            ?: WalletProperties(null, null)

    override fun removeCredential(clearMetadataContinuation: Continuation<in Unit>): Any {
        preferences.edit().remove(KEY).apply()
        return Unit
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? = null

    private companion object {
        const val KEY = "properties"
    }
}
