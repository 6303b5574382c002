package app.callback

import client.comm.baoding.api.bean.BuyCartRet

/**
 * A step (+1 / -1) on the count of one cart entry.
 */
fun interface CategoryClickListener {
    fun onCategoryClick(item: BuyCartRet.Shopping, step: Int)
}
