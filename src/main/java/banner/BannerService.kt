/*
 * Source of banner items, which BannerViewModel reads once when it is constructed.
 */
package banner

interface BannerService {
    fun getItems(): List<BannerItem>
}
