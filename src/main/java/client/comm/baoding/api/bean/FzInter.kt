package client.comm.baoding.api.bean

/**
 * Copy callback of a payee row (layout_skty_ee): gets the text of the field whose copy button was tapped.
 */
fun interface FzInter {
    fun fz(text: String?)
}
