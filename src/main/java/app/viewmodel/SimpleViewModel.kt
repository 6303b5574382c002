package app.viewmodel

import android.app.Application

/**
 * No members of its own; all behaviour comes from BaseViewModel.
 */
public class SimpleViewModel(app: Application) : BaseViewModel(app) {

}
