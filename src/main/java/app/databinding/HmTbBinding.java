/*
 * Binds a form with two text inputs, a send button and a loading layout to a PayPasswordViewModel
 * presenter, its activity and a String used in a hint. Setters and five LiveData registrations set
 * dirty bits; executeBindings clears them in one step and updates only the views whose inputs
 * changed. Text typed into inputText and codeInput flows back into the presenter's pwd and
 * inputText LiveData through two InverseBindingListeners, and those LiveData flow forward into the
 * same views. Four clickable views route through ClickHandler to onClick, which calls the activity
 * or presenter as it is at click time.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.PayPasswordViewModel;
import callback.ClickHandler;
import client.comm.baoding.ui.HmTbActivity;
import client.comm.commlib.widget.LoadingMsgLayout;

public class HmTbBinding extends HmTbActivityBinding implements ClickHandler.Listener {

    /**
     * ID_MAP is null, so mapBindings fills all nine slots from binding tags alone.
     */
    public static final SparseIntArray ID_MAP;
    static {
        ID_MAP = null;
    }
    // views
    public final FrameLayout rootFrame;
    /**
     * Views that the base class does not declare; imageView, inputText and loadingLayout live in
     * the base class.
     */
    public final TextView sendText;
    public final TextView hintText;
    public final EditText codeInput;
    public final Button sendButton;
    public final Button backButton;
    // listeners
    public final View.OnClickListener backClick;
    /**
     * One listener per clickable view, built once in the constructor and attached only when bit
     * 0x100 is set.
     */
    public final View.OnClickListener sendClick;
    public final View.OnClickListener submitClick;
    public final View.OnClickListener closeClick;
    // writes the text of inputText back into presenter.pwd
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the text of inputText changes. If the presenter or its pwd LiveData is
            // null, the text is dropped; otherwise setValue feeds it to pwd, whose change returns
            // through registration 4 and rewrites inputText. TextViewBindingAdapter.setText skips
            // the rewrite when the text is already equal, so no loop forms.
            String callbackArg0 = TextViewBindingAdapter.getTextString(inputText);
            // presenter
            PayPasswordViewModel presenter = HmTbBinding.this.presenter;
            // presenter.pwd
            androidx.lifecycle.MutableLiveData presenterPwd = null;
            // presenter.pwd != null
            boolean presenterPwdJavaLangObjectNull = false;

            presenterPwdJavaLangObjectNull = (presenter) != (null);
            if (presenterPwdJavaLangObjectNull) {
                presenterPwd = presenter.getPwd();

                presenterPwdJavaLangObjectNull = (presenterPwd) != (null);
                if (presenterPwdJavaLangObjectNull) {
                    presenterPwd.setValue(callbackArg0);
                }
            }
        }
    };
    // writes the text of codeInput back into presenter.inputText
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Does the same for codeInput into presenter.inputText, registration 3. The view is
            // read when a change fires, not when the watcher is built; the watcher is built during
            // field initialization, before the constructor assigns codeInput.
            String callbackArg0 = TextViewBindingAdapter.getTextString(HmTbBinding.getCodeInput(HmTbBinding.this));
            // presenter
            PayPasswordViewModel presenter = HmTbBinding.this.presenter;
            // presenter.inputText
            androidx.lifecycle.MutableLiveData presenterInputText = null;
            // presenter.inputText != null
            boolean presenterInputTextJavaLangObjectNull = false;

            presenterInputTextJavaLangObjectNull = (presenter) != (null);
            if (presenterInputTextJavaLangObjectNull) {
                presenterInputText = presenter.getInputText();

                presenterInputTextJavaLangObjectNull = (presenterInputText) != (null);
                if (presenterInputTextJavaLangObjectNull) {
                    presenterInputText.setValue(callbackArg0);
                }
            }
        }
    };

    public HmTbBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the nine tagged views into an array for the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ID_MAP));
    }

    // accessor for the code input used by codeWatcher
    public static EditText getCodeInput(HmTbBinding binding) {
        return binding.codeInput;
    }

    public HmTbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 5 matches registrations 0 to 4 in executeBindings. The base views come
        // from slots 1, 4 and 8 and the rest from slots 0, 2, 3, 5, 6 and 7, and each tag is
        // cleared once the view is taken. invalidateAll runs last so that the first pass binds
        // every view and attaches the watchers.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (LoadingMsgLayout) bindings[8]
            );
        this.imageView.setTag(null);
        this.inputText.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sendText = (TextView) bindings[2];
        this.sendText.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.codeInput = (EditText) bindings[5];
        this.codeInput.setTag(null);
        this.sendButton = (Button) bindings[6];
        this.sendButton.setTag(null);
        this.backButton = (Button) bindings[7];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.backClick = new ClickHandler(this, 4);
        this.sendClick = new ClickHandler(this, 2);
        this.submitClick = new ClickHandler(this, 3);
        this.closeClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Sets only 0x100, which every mask in executeBindings includes, so the next pass redoes all
     * views, listeners and watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from construction until a pass clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes by id: 15 to setActivity, 25 to setInputText and 85 to setPresenter. Other ids
        // return false and store nothing, and a wrong type makes the cast throw
        // ClassCastException.
        if (15 == variableId) {
            setActivity((HmTbActivity) variable);
        } else if (25 == variableId) {
            setInputText((String) variable);
        } else if (85 == variableId) {
            setPresenter((PayPasswordViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(HmTbActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setInputText(String InputText) {
        this.inputValue = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPresenter(PayPasswordViewModel Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRemain((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelInput((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelNext((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 answers registration 0, which executeBindings points at the loading LiveData.
     */
    public final boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 answers registration 1, the codeText LiveData shown on sendButton.
     */
    public final boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 answers registration 2, the getEnabled LiveData that enables sendButton.
     */
    public final boolean onChangeViewModelRemain(androidx.lifecycle.MutableLiveData ViewModelRemain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 answers registration 3, the inputText LiveData shown in codeInput.
     */
    public final boolean onChangeViewModelInput(androidx.lifecycle.MutableLiveData ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 answers registration 4, the pwd LiveData shown in inputText.
     */
    public final boolean onChangeViewModelNext(androidx.lifecycle.MutableLiveData ViewModelNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        String inputValue = this.inputValue;
        PayPasswordViewModel presenter = this.presenter;
        // "可提数量:" + inputValue
        String vkt = (dirtyFlags & 0x120L) != 0L ? "可提数量:" + inputValue : null;
        boolean presenterLoadingGetFalseTrue;
        String presenterPwdGet;
        String presenterInputTextGet;
        String presenterCodeTextGet;
        int presenterLoadingVisibility;
        boolean presenterRemainGet;
        // 0x15f joins the presenter bit, all five LiveData bits and 0x100; when none of them is
        // set, every LiveData path is skipped.
        if ((dirtyFlags & 0x15fL) != 0L) {
            // Loading decides two views: true shows loadingLayout and disables backButton, while
            // false or a null value hides it with GONE and enables backButton.
            long loadingDirty = dirtyFlags & 0x141L;
            if (loadingDirty != 0L) {
                LiveData presenterLoading;
                if (presenter != null) {
                    presenterLoading = presenter.getLoading();
                } else {
                    presenterLoading = null;
                }
                updateLiveDataRegistration(0, presenterLoading);
                boolean presenterLoadingGet = ViewDataBinding.safeUnbox(presenterLoading != null ? (Boolean) presenterLoading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= presenterLoadingGet ? 1024L : 512L;
                }
                presenterLoadingVisibility = presenterLoadingGet ? View.VISIBLE : View.GONE;
                presenterLoadingGetFalseTrue = ViewDataBinding.safeUnbox(!presenterLoadingGet);
            } else {
                presenterLoadingGetFalseTrue = false;
                presenterLoadingVisibility = View.VISIBLE;
            }
            // codeText supplies sendButton's label; a null presenter or LiveData leaves the label
            // null.
            if ((dirtyFlags & 0x142L) != 0L) {
                LiveData presenterCodeText;
                if (presenter != null) {
                    presenterCodeText = presenter.getCodeText();
                } else {
                    presenterCodeText = null;
                }
                updateLiveDataRegistration(1, presenterCodeText);
                if (presenterCodeText != null) {
                    presenterCodeTextGet = (String) presenterCodeText.getValue();
                } else {
                    presenterCodeTextGet = null;
                }
            } else {
                presenterCodeTextGet = null;
            }
            // getEnabled supplies sendButton's enabled state. A null value unboxes to false, so
            // the button stays disabled until the value is true.
            if ((dirtyFlags & 0x144L) != 0L) {
                LiveData presenterRemain;
                if (presenter != null) {
                    presenterRemain = presenter.getEnabled();
                } else {
                    presenterRemain = null;
                }
                updateLiveDataRegistration(2, presenterRemain);
                presenterRemainGet = ViewDataBinding.safeUnbox(presenterRemain != null ? (Boolean) presenterRemain.getValue() : null);
            } else {
                presenterRemainGet = false;
            }
            // The inputText LiveData feeds codeInput, the opposite direction from codeWatcher.
            if ((dirtyFlags & 0x148L) != 0L) {
                LiveData presenterInputText;
                if (presenter != null) {
                    presenterInputText = presenter.getInputText();
                } else {
                    presenterInputText = null;
                }
                updateLiveDataRegistration(3, presenterInputText);
                if (presenterInputText != null) {
                    presenterInputTextGet = (String) presenterInputText.getValue();
                } else {
                    presenterInputTextGet = null;
                }
            } else {
                presenterInputTextGet = null;
            }
            // The pwd LiveData feeds inputText, the opposite direction from phoneWatcher.
            if ((dirtyFlags & 0x150L) != 0L) {
                LiveData presenterPwd;
                if (presenter != null) {
                    presenterPwd = presenter.getPwd();
                } else {
                    presenterPwd = null;
                }
                updateLiveDataRegistration(4, presenterPwd);
                if (presenterPwd != null) {
                    presenterPwdGet = (String) presenterPwd.getValue();
                } else {
                    presenterPwdGet = null;
                }
            } else {
                presenterPwdGet = null;
            }
        } else {
            presenterPwdGet = null;
            presenterCodeTextGet = null;
            presenterInputTextGet = null;
            presenterLoadingVisibility = View.VISIBLE;
            presenterLoadingGetFalseTrue = false;
            presenterRemainGet = false;
        }
        // Click listeners and both text watchers are attached only on a full invalidate. The
        // watchers go in before the text writes below, so those writes also reach the watchers.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.imageView.setOnClickListener(this.closeClick);
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, phoneWatcher);
            this.sendText.setOnClickListener(this.sendClick);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeWatcher);
            this.sendButton.setOnClickListener(this.submitClick);
            this.backButton.setOnClickListener(this.backClick);
        }
        if ((dirtyFlags & 0x150L) != 0L) {
            // setText leaves inputText alone when its text already equals the value, so typing is
            // not overwritten by its own echo from pwd.
            TextViewBindingAdapter.setText(this.inputText, presenterPwdGet);
        }
        // Visibility and backButton's enabled state both come from the single loading value.
        if ((dirtyFlags & 0x141L) != 0L) {
            this.loadingLayout.setVisibility(presenterLoadingVisibility);
            this.backButton.setEnabled(presenterLoadingGetFalseTrue);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // The hint is rewritten only when inputValue changed or on a full invalidate.
            TextViewBindingAdapter.setText(this.hintText, vkt);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, presenterInputTextGet);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            // sendButton's enabled state follows the getEnabled value alone; loading does not
            // affect it.
            this.sendButton.setEnabled(presenterRemainGet);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // sendButton's label comes from codeText, so the presenter can change it at run time.
            TextViewBindingAdapter.setText(this.sendButton, presenterCodeTextGet);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                Activity activity = this.activity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.finish();
                }
                break;
            }
            case 4: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                HmTbActivity activity = this.activity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.showPayPasswordDialog();
                }
                break;
            }
            case 2: {
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                HmTbActivity activity = this.activity;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.openRecords();
                }
                break;
            }
            // Only this case calls the presenter rather than the activity, so it works even with
            // no activity set.
            case 3: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                PayPasswordViewModel presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.sendCode();
                }
                break;
            }
        }
    }
    // dirty flag bits of bindings still to be executed
    public long mDirtyFlags = -1L;
}
