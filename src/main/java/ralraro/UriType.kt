package ralraro

/**
 * The kinds of content URI the templates provider serves, as the Int codes that
 * app.capture8.TemplateUriResolver.match returns (UNKNOWN when no path matches).
 */
object UriType {
    const val UNKNOWN = 1
    const val TEMPLATE_LIST = 2
    const val TEMPLATE_SINGLE = 3
    const val USER_LIST = 4
    const val USER_SINGLE = 5
}
