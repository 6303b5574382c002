package app.viewmodel2

import android.app.Application
import app.adapter.RequestViewModel
import h9.d_2

/**
 * Adds nothing of its own; all behaviour comes from RequestViewModel with the given Application.
 */
class AppViewModel(@d_2 app: Application) : RequestViewModel(app)
