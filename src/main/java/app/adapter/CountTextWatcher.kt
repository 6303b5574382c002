package app.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * Watcher of a count field (cart item layouts attach it to their count EditText); subclasses
 * override afterTextChanged and call super.
 */
open class CountTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
