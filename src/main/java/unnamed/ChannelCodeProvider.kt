/*
 * Supplies the version code by delegating to VersionHelper.getVersionCode.
 */
package unnamed

import android.content.Context

class ChannelCodeProvider : VersionCodeProvider {
    override fun getVersionCode(context: Context): Int {
        return VersionHelper.getVersionCode(context)
    }
}
