/*
 * Groups attribute changes into two lists, one for plain attributes and one for media.
 */
package app.credential

class AttributeBundle(
    val attributes: List<Attribute>,
    val media: List<Attribute>,
)
