// Stand-in for com.apphud.sdk.Apphud of the Apphud SDK (no served version has syncPurchases()):
// only the member the app calls, and it sends nothing anywhere.
package com.apphud.sdk

object Apphud {
    fun syncPurchases() {}
}
