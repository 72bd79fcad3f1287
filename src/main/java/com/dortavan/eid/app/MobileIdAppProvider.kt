/*
 * Exposes MobileIdApplication.instance as a no-argument function value.
 */
package com.dortavan.eid.app

object MobileIdAppProvider : () -> MobileIdApplication {
    override fun invoke(): MobileIdApplication = MobileIdApplication.instance
}
