/*
 * Registers a FinishReceiver for its finish action on every ReceiverActivity subclass except
 * LoginActivity, and unregisters it when the activity is destroyed. Registration happens in
 * onPostCreate, after onCreate has run, and uses RECEIVER_NOT_EXPORTED so other apps cannot
 * deliver the action to it.
 */
package app.base;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapter.BaseActivity;
import app.adapter.FinishReceiver;
import client.comm.baoding.ui.LoginActivity;

/**
 * 统一注册结束广播(登录页除外)
 */

public abstract class ReceiverActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> {
    public FinishReceiver receiver;

    @Override
    public void onDestroy() {
        // receiver stays null for LoginActivity, which never registers, and unregistering a
        // receiver that was never registered throws IllegalArgumentException.
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!(this instanceof LoginActivity)) {
            IntentFilter filter = new IntentFilter();
            receiver = new FinishReceiver();
            filter.addAction(FinishReceiver.Companion.getFinishAction());
            ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
    }
}
