/*
 * Closes its context when a broadcast with finishAction arrives, but only when that context is a
 * BaseActivity; any other action or context is ignored.
 */
package app.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class FinishReceiver : BroadcastReceiver() {

    companion object{
        val finishAction = "FinishReceiver.login.lout"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == finishAction){
            if (context is BaseActivity<*, *>)context.finish()
        }
    }
}
