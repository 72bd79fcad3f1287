/*
 * Configures a Page.Builder to start at page 0 with 1000 items per page.
 */
package sdk.internal

import app.auth3.Page

object RetryPolicyInitializer : (Page.Builder) -> Unit {

    override fun invoke(build: Page.Builder) {
        build.page = 0
        build.perPage = 1000
    }
}
