/*
 * DISMISSED is set when the banner is swiped away; DEFAULT is set whenever it is shown.
 */
package banner

enum class BannerState { DEFAULT, DISMISSED }
