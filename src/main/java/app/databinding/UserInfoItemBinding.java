/*
 * Concrete data binding for a list row showing a TdBean.Sub item. It adds level, phone and two
 * total text views plus a whole-row click to SubItemBinding. Setting the sub item or the adapter
 * records a dirty bit and requests a rebind. executeBindings then takes and clears the bits under
 * a lock and, when the item changed or a full refresh is pending, writes every text and the level
 * visibility. The adapter is never read while binding; onClick reads the current model and sub
 * item at click time and asks the adapter to open the detail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.TdSubAdapter;

import callback.ClickHandler;

import client.comm.baoding.api.bean.TdBean;

import com.weltario.xipinpuzi.R;

public class UserInfoItemBinding extends SubItemBinding implements ClickHandler.Listener {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // R.id.img is found by id into slot 7 and handed to the superclass as its CircleImageView.
        VIEW_IDS.put(R.id.img, 7);
    }

    /**
     * Dirty bits are 0x1 for model set, 0x2 for sub item set and 0x4 for a full refresh. The
     * initial -1 is replaced by 0x4 in the constructor.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;
    public final TextView levelText;
    public final TextView phoneText;
    public final TextView userBuyText;
    public final TextView teamBuyText;

    // handler listeners
    public final View.OnClickListener itemClickListener;
    
    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    @Override
    public void setSubItem(TdBean.Sub SubItem) {
        this.mSubItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setModel(TdSubAdapter Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so a new adapter only takes effect at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it falls inside both the 0x4 and 0x6 masks, so a full pass
                // rewires the row click and rewrites all text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 6 and 15 match the property ids that setSubItem and setModel notify. Any other id
        // returns false.
        if (6 == variableId) {
            setSubItem((TdBean.Sub) variable);
        } else if (15 == variableId) {
            setModel((TdSubAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always returns false, because this layout registers no observables; the constructor
        // passes a local field count of 0.
        return false;
    }


    /**
     * sourceId is ignored, so every click source is treated alike. The current sub item, possibly
     * null, goes to openDetail only when a model is set.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // subItem
        TdBean.Sub subItem = this.mSubItem;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        TdSubAdapter model = this.mModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.openDetail(subItem);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // subItem
        TdBean.Sub subItem = this.mSubItem;
        // subItem.getUser_buy()
        String subItemGetUser_buy = null;
        // subItem.getTeam_buy()
        String subItemGetTeam_buy = null;
        // subItem.getLevel_str()
        String subItemGetLevel_str = null;
        // subItem.getLevel_str().equals("")
        boolean subItemGetLevel_strEmpty = false;
        // subItem != null ? subItem.getLevel_str() : null
        String subItemLevel_str = null;
        // "代理业绩："
        String teamBuyLabel = null;
        // subItem.getPhone()
        String subItemGetPhone = null;
        // subItem != null ? subItem.getUser_buy() : null
        String subItemUser_buy = null;
        // "个人业绩："
        String userBuyLabel = null;
        // subItem.getNickname()
        String subItemGetNickname = null;
        // subItem != null ? subItem.getTeam_buy() : null
        String subItemTeam_buy = null;
        // "手机号："
        String phoneLabel = null;
        // subItem.getLevel_str().equals("") ? View.GONE : View.VISIBLE
        int subItemGetLevel_strEmptyViewGONEViewVISIBLE = 0;
        // subItem != null ? subItem.getPhone() : null
        String subItemPhone = null;
        // "手机号："+(subItem != null ? subItem.getPhone() : null)
        String subItemPhoneCoco = null;
        // "代理业绩："+(subItem != null ? subItem.getTeam_buy() : null)
        String subItemTeam_buyCoco = null;
        // subItem != null ? subItem.getNickname() : null
        String subItemNickname = null;
        // "个人业绩："+(subItem != null ? subItem.getUser_buy() : null)
        String subItemUser_buyCoco = null;

        // Runs when the sub item changed (0x2) or on a full refresh (0x4). A model-only change
        // (0x1) skips all text work.
        if ((dirtyFlags & 0x6L) != 0) {
                teamBuyLabel = "代理业绩：";
                userBuyLabel = "个人业绩：";
                phoneLabel = "手机号：";

            // With a null sub item every getter result stays null, so each concatenated line below
            // reads as its label followed by null, and the level stays visible with no text.
            if (subItem != null) {
                // read subItem.getLevel_str()
                subItemGetLevel_str = subItem.getLevel_str();
                // read subItem.getUser_buy()
                subItemGetUser_buy = subItem.getUser_buy();
                // read subItem.getPhone()
                subItemGetPhone = subItem.getPhone();
                // read subItem.getNickname()
                subItemGetNickname = subItem.getNickname();
                // read subItem.getTeam_buy()
                subItemGetTeam_buy = subItem.getTeam_buy();
            }

            subItemLevel_str = subItemGetLevel_str;
            // An empty level string sets the flag and hides levelText with GONE. A null or
            // non-empty level leaves it VISIBLE.
            if (subItemLevel_str != null) {
                // read subItem.getLevel_str().equals("")
                subItemGetLevel_strEmpty = subItemLevel_str.equals("");
            }

            subItemPhone = subItemGetPhone;
            subItemNickname = subItemGetNickname;
            if((dirtyFlags & 0x6L) != 0) {
                if(subItemGetLevel_strEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Each line is a fixed label followed by the raw value. For example, a phone value
                // of 123 is shown right after the phone label.
                subItemPhoneCoco = (phoneLabel) + (subItemPhone);
                subItemTeam_buyCoco = (teamBuyLabel) + (subItemGetTeam_buy);
                subItemUser_buyCoco = (userBuyLabel) + (subItemGetUser_buy);
                subItemGetLevel_strEmptyViewGONEViewVISIBLE = ((subItemGetLevel_strEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh, since it never changes after
            // construction.
            this.rootLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, subItemLevel_str);
            this.levelText.setVisibility(subItemGetLevel_strEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.phoneText, subItemPhoneCoco);
            TextViewBindingAdapter.setText(this.userBuyText, subItemUser_buyCoco);
            TextViewBindingAdapter.setText(this.teamBuyText, subItemTeam_buyCoco);
            // nameView gets the nickname, while timeView gets the bare phone value without the
            // label used in phoneText.
            TextViewBindingAdapter.setText(this.nameView, subItemNickname);
            TextViewBindingAdapter.setText(this.timeView, subItemPhone);
        }
    }
    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass views come from slots 7, 1 and 4: the avatar image and the two TextViews
        // it exposes as nameView and timeView. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText = (android.widget.TextView) bindings[2];
        this.levelText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.userBuyText = (android.widget.TextView) bindings[5];
        this.userBuyText.setTag(null);
        this.teamBuyText = (android.widget.TextView) bindings[6];
        this.teamBuyText.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickHandler(this, 1);
        // Called after itemClickListener is built, so the first full pass attaches a non-null
        // listener.
        invalidateAll();
    }
}
