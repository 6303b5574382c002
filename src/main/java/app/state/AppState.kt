package app.state

/**
 * App-wide flags. skipResumeCallback makes the next BaseActivity resume skip its callbacks once.
 */
object AppState {
    @JvmStatic
    var skipResumeCallback = false
}
