package app.functions

/**
 * Click on a category-like item (Category, CateGoods.TypeInfo) of a list, with its position.
 */
fun interface CategoryClickListener<T> {
    fun onClick(bean: T, position: Int)
}
