package app.base

import android.app.Application
import app.adapter.RequestViewModel

/**
 * The view models' base: the Oserve API as [server], the application as [context], and
 * RequestViewModel's request and paging functions.
 */
open class BaseViewModel(app: Application) : RequestViewModel(app) {
    val context: Application get() = getApplication()
}
