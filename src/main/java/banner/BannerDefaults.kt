/*
 * Empty class with no members, so it supplies no default values.
 */
package banner

class BannerDefaults
