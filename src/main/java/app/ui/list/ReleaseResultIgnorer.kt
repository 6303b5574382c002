/*
 * Function object that accepts a possibly null JsonResult and discards it without acting on it.
 */
package app.ui.list

import client.comm.commlib.network.data.JsonResult

object ReleaseResultIgnorer : Function1<JsonResult<*>?, Unit> {
    fun ignoreResult(result: JsonResult<*>?) {
        // 忽略结果
    }

    override fun invoke(p1: JsonResult<*>?) {
        ignoreResult(p1)
    }
}
