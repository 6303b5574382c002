/*
 * Keeps nameText in step with a StateFlow string from the view model and finishes the activity on
 * a back click. The flow sits in observed slot 0. Each new value reaches onFieldChange, which sets
 * bit 0x1, and the next executeBindings re-reads the flow and rewrites the text. The player and
 * sku views are only located by id and receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.ui.TestActivity;
import client.comm.commlib.widget.SkuTypeLayout;
import app.viewmodel.RefreshViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.weltario.xipinpuzi.R;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Binds the test screen: the name text comes from the view model's result flow, and the back icon
 * finishes the activity.
 */
public class TestPlayerBinding extends TestBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewIdMap;

    static {
        // The player view goes into slot 3 and the sku layout into slot 4 of the five-slot
        // bindings array.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.player_view, 3);
        sViewIdMap.put(R.id.skuWrap, 4);
    }

    /**
     * Dirty bits: 0x1 is a new flow value, 0x4 the activity and 0x10 a full invalidation.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final TextView nameText;
    // listeners
    public final View.OnClickListener backClickListener;

    public TestPlayerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
    }

    public TestPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed slots; the StateFlow uses it.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (PlayerView) bindings[3]
                , (SkuTypeLayout) bindings[4]
        );
        this.img.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 on its own reattaches the back listener and, through the 0x13 mask, reloads the
            // flow.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 15, the activity, is accepted. Any other id returns false.
        if (15 == variableId) {
            setActivity((TestActivity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(TestActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // 0x4 is not tested in executeBindings, because onClick reads the activity at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameFlow((StateFlow<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelNameFlow(StateFlow<String> ViewModelNameFlow, int fieldId) {
        // Flow emissions arrive with fieldId 0. Any other id is ignored and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshViewModel viewModel1 = mViewModel;
        StateFlow<String> viewModelNameFlow = null;
        String viewModelNameFlowValueJavaLangString = null;

        // The flow is fetched through getResultFlow and registered in slot 0 on every such pass.
        // With a null view model, null is registered, which clears the old observer, and nameText
        // is given null.
        if ((dirtyFlags & 0x13L) != 0) {
            if (viewModel1 != null) {
                // read viewModel.nameFlow
                viewModelNameFlow = viewModel1.getResultFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNameFlow);

            if (viewModelNameFlow != null) {
                // read viewModel.nameFlow.getValue()
                viewModelNameFlowValueJavaLangString = viewModelNameFlow.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.img.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameFlowValueJavaLangString);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked, so every click source finishes the activity. If no activity is
        // bound, the click does nothing.
        TestActivity activity = this.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }
}
