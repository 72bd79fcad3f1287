package app.capture8

import android.content.pm.ProviderInfo
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.RalraRoProvider

/**
 * 根据 manifest 中的 provider 声明查询 authority 字符串。
 */
object AuthorityLookup {
    /**
     * Throws when the array is null or no provider's class name matches RalraRoProvider.
     */
    @JvmStatic
    fun findAuthority(infos: Array<ProviderInfo>?): String {
        val className = RalraRoProvider::class.java.name
        if (infos == null) {
            throw RuntimeException("authority for provider named : $className not found")
        }
        var authority: String? = null
        infos.forEach {
            // 在 manifest 中找到目标 provider 并读取其 authority
            if (it.name == className) {
                // If several entries match, the last one's authority wins; a null authority also
                // ends in the exception.
                authority = it.authority
            }
        }
        return authority ?: throw RuntimeException("Provider not found")
    }
}
