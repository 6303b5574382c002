package list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.weltario.xipinpuzi.R

/**
 * The consent dialog ("type" 1: user agreement and privacy policy). Agree runs the onSuccess
 * action, reject the onError action; both close it, and back does not.
 */
class OperationDialogFragment : DialogFragment() {
    private var successAction: (() -> Unit)? = null
    private var errorAction: (() -> Unit)? = null

    fun onSuccess(action: () -> Unit) {
        successAction = action
    }

    fun onError(action: () -> Unit) {
        errorAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val view = inflater.inflate(R.layout.layout_operation_dialog, container, false)
        view.findViewById<Button>(R.id.btnAgree)!!.setOnClickListener {
            dismiss()
            successAction?.invoke()
        }
        view.findViewById<Button>(R.id.btnReject)!!.setOnClickListener {
            dismiss()
            errorAction?.invoke()
        }
        return view
    }
}
