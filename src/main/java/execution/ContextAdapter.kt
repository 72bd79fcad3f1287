package execution

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.IOException
import kotlinx.coroutines.CancellationException

/** The Android context's view of the network: whether the device has a connection to the internet now. */
class ContextBridge(private val context: Context) {
    fun isNetworkAvailable(): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

/**
 * Runs a call only while the device has a network (the [ContextBridge] tells): with none, or when
 * the call breaks off on an I/O error, the outcome is [ExecutionResult.NetworkFailure]; any other
 * exception is a [ExecutionResult.Failure]. A cancelled coroutine stays cancelled.
 */
class ContextAdapter(private val bridge: ContextBridge) : NetworkAwareExecutionFlow {
    override suspend fun <T> execute(block: suspend () -> T): ExecutionResult<T> {
        if (!bridge.isNetworkAvailable()) return ExecutionResult.NetworkFailure
        return try {
            ExecutionResult.Success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            ExecutionResult.NetworkFailure
        } catch (e: Exception) {
            ExecutionResult.Failure(e)
        }
    }
}
