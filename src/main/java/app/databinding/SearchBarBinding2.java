/*
 * Wires a search bar layout made of a search input, an inputText view, left and right text views
 * and a divider. Clicks on the side views go through ClickHandler to onClick, whose body is empty.
 * A text watcher on the input reads the text without storing it. On a full bind, executeBindings
 * clears the input and the side texts and puts mHintText into inputText. setVariable accepts no
 * ids, so nothing here sets that hint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import com.weltario.xipinpuzi.R;

@SuppressWarnings("all")
public class SearchBarBinding2 extends SearchBarBinding implements ClickHandler.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // R.id.line is captured by id into slot 5 and handed to the base class as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    // views for binding
    @NonNull
    public final TextView leftTextView;
    /**
     * Clicks on leftTextView map to source id 1 and clicks on rightTextView to id 2. Both reach
     * the empty onClick.
     */
    @NonNull
    public final TextView rightTextView;
    // Inverse Binding Event Handlers
    public InverseBindingListener inputandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change of searchInput; the text it reads is discarded.
        @Override
        public void onChange() {
            // the text is read but has no target to be written back to
            TextViewBindingAdapter.getTextString(searchInput);
        }
    };
    // Callback Delegates
    public final View.OnClickListener mCallback10;
    /**
     * mCallback9 is id 1 (left view) and mCallback10 is id 2 (right view).
     */
    public final View.OnClickListener mCallback9;

    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 inputText, 2 searchInput, 3 left, 4 right, 5 the divider found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    public SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange routes to onChangeViewModelInput.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[1]
            );
        this.searchInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftTextView = (TextView) bindings[3];
        this.leftTextView.setTag(null);
        this.rightTextView = (TextView) bindings[4];
        this.rightTextView.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickHandler(this, 1);
        mCallback10 = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xd, 0xc and 0xa, so a full bind clears searchInput and the
                // side texts, sets inputText and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * A change on slot 0 sets bit 0x1. That falls in mask 0xd, so the next pass writes null into
     * searchInput again.
     */
    public final boolean onChangeViewModelInput(androidx.databinding.ObservableField ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // keyword
        String keyword = mHintText;

        if ((dirtyFlags & 0xdL) != 0) {
            // local field 0 is registered without an observable
            updateRegistration(0, (androidx.databinding.Observable) null);
        }
        // Writes null text, which clears whatever the user typed, whenever bit 0x1 or a full
        // rebind is set.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, inputandroidTextAttrChanged);
            this.leftTextView.setOnClickListener(mCallback9);
            this.rightTextView.setOnClickListener(mCallback10);
        }
        // Both side labels are cleared to null on a full rebind or when bit 0x4 is set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.leftTextView, null);
            TextViewBindingAdapter.setText(this.rightTextView, null);
        }
        // inputText shows mHintText on a full rebind or when bit 0x2 is set.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, keyword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id; no layout variable can be set through this binding.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInput((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
