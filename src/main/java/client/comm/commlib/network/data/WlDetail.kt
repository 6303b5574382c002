/*
 * Carries logistics tracking data: the carrier name, the tracking number and timestamped text
 * entries.
 */
package client.comm.commlib.network.data

import androidx.annotation.Keep

@Keep
data class WlDetail(
    val context_list:List<Context>,
    val logistics_name:String,
    val logistics_num:String,
){
    @Keep
    data class Context(
        val context:String,
        val time:String
    )
}
