package client.comm.baoding.api.bean

import s7.s_2

/**
 * Only qdt_img may be null; every other field is non-nullable.
 */
@s_2
data class VersionRet(val url: String, val state: Int, val time_out: Long, val qdt_img: String?)
