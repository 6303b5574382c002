/*
 * Zero-argument function object whose invocation shows a release-record toast message.
 */
package app.ui.list

import app.util.ToastUtil

object ReleaseLogAction : Function0<Unit> {
    fun logRelease() {
        ToastUtil.show("释放记录");
    }

    override fun invoke() {
        logRelease()
    }


}
