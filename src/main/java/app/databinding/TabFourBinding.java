/*
 * Binds the profile tab layout to three values held by the superclass: the user info, a phone
 * string and the tab's fragment. Setters store a value, raise its bit in dirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears the bits, derives texts and
 * visibilities from the user info, and on a full rebind attaches nineteen click listeners. Each
 * listener is a ClickHandler carrying a number, and onClick switches on that number to call a
 * fragment method, so clicks do nothing until a fragment is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.ClickHandler;
import client.comm.baoding.api.bean.UserInfo;
import client.comm.baoding.fragment.TabFourFragment;

import com.weltario.xipinpuzi.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * mFragment, mPhone and mUserInfo, and views such as logoutButton, nameText and levelText, are
 * inherited fields; this class adds the remaining views, the listeners and the change bits.
 */
public class TabFourBinding extends TabFourFragmentBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag get the extra slots 35 to 41, which is why
        // 42 slots are passed to mapBindings while tagged views fill 0 to 34.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 35);
        sViewsWithIds.put(R.id.refreshLayout, 36);
        sViewsWithIds.put(R.id.userAvatar, 37);
        sViewsWithIds.put(R.id.ll_user_name, 38);
        sViewsWithIds.put(R.id.levelImg, 39);
        sViewsWithIds.put(R.id.tv_sys_name, 40);
        sViewsWithIds.put(R.id.ll_wallet, 41);
    }

    // views
    public final LinearLayout messageLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout allOrdersLayout;
    public final LinearLayout waitReceiptLayout;
    public final LinearLayout accountLayout;
    public final LinearLayout waitDeliveryLayout;
    public final LinearLayout helpLayout;
    public final LinearLayout aboutLayout;
    public final LinearLayout cardLayout;
    public final LinearLayout notPayLayout;
    public final LinearLayout inviteLayout;
    public final LinearLayout realNameLayout;
    public final TextView editProfileText;
    public final LinearLayout certificationLayout;
    public final LinearLayout incomeLayout;
    public final TextView incomeText;
    public final LinearLayout nicknameLayout;
    public final TextView integralText;
    public final LinearLayout completedLayout;
    public final LinearLayout settingsLayout;
    public final LinearLayout lineLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout vipLayout;
    public final LinearLayout customerServiceLayout;
    public final TextView userPhoneText;
    public final LinearLayout serviceLayout;
    public final LinearLayout favoriteLayout;
    public final TextView notPayCountText;
    public final TextView deliveryCountText;
    public final TextView receiptCountText;
    public final TextView endCountText;
    // root
    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener editProfileClickListener;
    public final View.OnClickListener waitReceiptClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener accountClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener phoneClickListener;
    public final View.OnClickListener completedClickListener;
    public final View.OnClickListener allOrdersClickListener;
    public final View.OnClickListener customerServiceClickListener;
    public final View.OnClickListener certificationClickListener;
    public final View.OnClickListener walletClickListener;
    public final View.OnClickListener waitPayClickListener;
    public final View.OnClickListener inviteClickListener;
    public final View.OnClickListener infoClickListener;
    public final View.OnClickListener feedbackClickListener;
    public final View.OnClickListener nicknameClickListener;
    public final View.OnClickListener waitDeliveryClickListener;
    public final View.OnClickListener realNameClickListener;
    public final View.OnClickListener messageClickListener;

    /**
     * Pending-change bits: 0x1 userInfo, 0x4 fragment, 0x8 phone, 0x20 full rebind. Larger bits
     * are only ever set on the local copy inside executeBindings. The -1 start value is replaced
     * by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;


    public TabFourBinding(DataBindingComponent bindingComponent, View root) {
        // The array built here is what the next constructor indexes; a slot's cast fails if the
        // layout puts a different view type there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    public TabFourBinding(final DataBindingComponent bindingComponent, final View root,
                          final Object[] bindings) {
        // The superclass receives eleven views, including the Button from slot 8 and the circular
        // avatar from slot 37; logoutButton, nameText and levelText used below are among its
        // fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[39]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[41]
                , (SwipeRefreshLayout) bindings[36]
                , (Button) bindings[8]
                , (View) bindings[35]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[40]
                , (CircleImageView) bindings[37]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameLayout = (LinearLayout) bindings[1];
        this.nicknameLayout.setTag(null);
        this.accountLayout = (LinearLayout) bindings[10];
        this.accountLayout.setTag(null);
        this.incomeLayout = (LinearLayout) bindings[11];
        this.incomeLayout.setTag(null);
        this.incomeText = (TextView) bindings[12];
        this.incomeText.setTag(null);
        this.integralText = (TextView) bindings[13];
        this.integralText.setTag(null);
        this.allOrdersLayout = (LinearLayout) bindings[14];
        this.allOrdersLayout.setTag(null);
        this.favoriteLayout = (LinearLayout) bindings[15];
        this.favoriteLayout.setTag(null);
        this.notPayLayout = (LinearLayout) bindings[16];
        this.notPayLayout.setTag(null);
        this.notPayCountText = (TextView) bindings[17];
        this.notPayCountText.setTag(null);
        this.waitDeliveryLayout = (LinearLayout) bindings[18];
        this.waitDeliveryLayout.setTag(null);
        this.deliveryCountText = (TextView) bindings[19];
        this.deliveryCountText.setTag(null);
        this.waitReceiptLayout = (LinearLayout) bindings[20];
        this.waitReceiptLayout.setTag(null);
        this.receiptCountText = (TextView) bindings[21];
        this.receiptCountText.setTag(null);
        this.completedLayout = (LinearLayout) bindings[22];
        this.completedLayout.setTag(null);
        this.endCountText = (TextView) bindings[23];
        this.endCountText.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[24];
        this.serviceLayout.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[25];
        this.settingsLayout.setTag(null);
        this.helpLayout = (LinearLayout) bindings[26];
        this.helpLayout.setTag(null);
        this.feedbackLayout = (LinearLayout) bindings[27];
        this.feedbackLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[28];
        this.shareLayout.setTag(null);
        this.aboutLayout = (LinearLayout) bindings[29];
        this.aboutLayout.setTag(null);
        this.certificationLayout = (LinearLayout) bindings[30];
        this.certificationLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[31];
        this.inviteLayout.setTag(null);
        this.messageLayout = (LinearLayout) bindings[32];
        this.messageLayout.setTag(null);
        this.cardLayout = (LinearLayout) bindings[33];
        this.cardLayout.setTag(null);
        this.customerServiceLayout = (LinearLayout) bindings[34];
        this.customerServiceLayout.setTag(null);
        this.vipLayout = (LinearLayout) bindings[4];
        this.vipLayout.setTag(null);
        this.editProfileText = (TextView) bindings[5];
        this.editProfileText.setTag(null);
        this.lineLayout = (LinearLayout) bindings[6];
        this.lineLayout.setTag(null);
        this.userPhoneText = (TextView) bindings[7];
        this.userPhoneText.setTag(null);
        this.realNameLayout = (LinearLayout) bindings[9];
        this.realNameLayout.setTag(null);
        // These three come from the superclass, so their tags can only be cleared after super has
        // stored them.
        this.logoutButton.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        editProfileClickListener = new ClickHandler(this, 2);
        // The number in each ClickHandler is the case onClick runs, whatever the field is named:
        // e.g. customerServiceClickListener carries 19 and calls showLogoutDialog,
        // cardClickListener carries 18 and calls requestData.
        waitReceiptClickListener = new ClickHandler(this, 10);
        cardClickListener = new ClickHandler(this, 18);
        accountClickListener = new ClickHandler(this, 6);
        shareClickListener = new ClickHandler(this, 14);
        phoneClickListener = new ClickHandler(this, 3);
        completedClickListener = new ClickHandler(this, 11);
        allOrdersClickListener = new ClickHandler(this, 7);
        customerServiceClickListener = new ClickHandler(this, 19);
        certificationClickListener = new ClickHandler(this, 15);
        walletClickListener = new ClickHandler(this, 12);
        waitPayClickListener = new ClickHandler(this, 8);
        inviteClickListener = new ClickHandler(this, 16);
        infoClickListener = new ClickHandler(this, 4);
        feedbackClickListener = new ClickHandler(this, 13);
        nicknameClickListener = new ClickHandler(this, 1);
        waitDeliveryClickListener = new ClickHandler(this, 9);
        realNameClickListener = new ClickHandler(this, 5);
        messageClickListener = new ClickHandler(this, 17);
        // Must follow the listener fields: the 0x20 it sets makes the first executeBindings attach
        // all of them and fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is raised, including right after invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 63 and 81 select setFragment, setPhone and setUserInfo; other ids return false.
        // A value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setFragment((TabFourFragment) variable);
        } else if (63 == variableId) {
            setPhone((String) variable);
        } else if (81 == variableId) {
            setUserInfo((UserInfo) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(TabFourFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // 0x4 is inside no mask that executeBindings reads, so no view is redrawn for a new
            // fragment; onClick reads mFragment directly when a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x8 refreshes only userPhoneText. The number in levelText comes from userInfo
     * instead.
     */
    @Override
    public void setPhone(String phone) {
        this.mPhone = phone;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        synchronized (this) {
            // 0x1 joins 0x20 in the 0x21 mask, so a new userInfo redoes every text and visibility
            // that depends on it, but not userPhoneText.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 opens the listener block and falls inside both the
            // 0x21 and 0x28 masks, so a full rebind redoes every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock: a setter that runs while views update raises its
            // bit again and is handled in a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfo userInfo = this.mUserInfo;
        String phone = this.mPhone;

        boolean hasUserInfo = false;
        int userInfoVisibility = 0;
        // Only userInfo (0x1) or a full rebind (0x20) opens the block below; a phone-only change
        // (0x8) skips it and leaves every userInfo view as it was.
        long flag = dirtyFlags & 0x21L;

        String stringIntegral = null;
        String stringIncome = null;
        String userNickname = null;
        int notPayCountTextVisibility = 0;
        int userLoginVisiable = 0;
        String useriphone = null;
        int countDeliveryCount = 0;
        int countReceiptCount = 0;
        int countEndCount = 0;
        int countNotPayCount = 0;
        String stringDeliveryCount = null;
        int deliveryCountTextVisibility = 0;
        String stringReceiptCount = null;
        int receiptCountTextVisibility = 0;
        String stringEndCount = null;
        int endCountTextVisibility = 0;
        String stringNotPayCount0 = null;
        int vipLayoutVisibility = 0;
        int lineLayoutVisibility = 0;

        if (flag != 0) {
            // With a null userInfo, all counts and the status stay 0 and the nickname and phone
            // stay null, so the badges, the vip row and the userInfo sections end up GONE while
            // lineLayout is shown.
            hasUserInfo = (userInfo != null);
            if (flag != 0) {
                if (hasUserInfo) {
                    // These bits go into the local copy only; 0x800000 and 0x200000 later let the
                    // integral and income be read when user info exists.
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                }
            }

            // Values are read only when userInfo exists; otherwise the defaults declared above
            // remain.
            if (hasUserInfo) {
                countDeliveryCount = userInfo.getDelivery_count();
                // userLoginVisiable holds dg_status; only the value 1 shows vipLayout and hides
                // lineLayout.
                userLoginVisiable = userInfo.getDg_status();
                countReceiptCount = userInfo.getReceipt_count();
                countEndCount = userInfo.getEnd_count();
                useriphone = userInfo.getPhone();
                countNotPayCount = userInfo.getNot_pay_count();
                userNickname = userInfo.getNickname();
            }
            // Counts become text even when zero: e.g. delivery_count 3 gives "3" and a visible
            // badge, 0 gives "0" with the badge GONE.
            stringDeliveryCount = "" + countDeliveryCount;
            boolean countDeliveryCountInt = countDeliveryCount > 0;
            stringReceiptCount = "" + countReceiptCount;
            boolean countReceiptCountInt = countReceiptCount > 0;
            boolean countEndCountInt = countEndCount > 0;
            stringEndCount = "" + countEndCount;
            boolean userLogin = userLoginVisiable == 1;
            stringNotPayCount0 = "" + countNotPayCount;
            boolean countNotPayInt = countNotPayCount > 0;
            // This one value drives the income, all orders, favorite, service, settings, feedback,
            // about and message sections together.
            userInfoVisibility = hasUserInfo ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= countDeliveryCountInt ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= countReceiptCountInt ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= countEndCountInt ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= userLogin ? 0x2000L : 0x1000L;
                dirtyFlags |= userLogin ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= countNotPayInt ? 0x8000L : 0x4000L;
            }
            deliveryCountTextVisibility = countDeliveryCountInt ? View.VISIBLE : View.GONE;
            receiptCountTextVisibility = countReceiptCountInt ? View.VISIBLE : View.GONE;
            endCountTextVisibility = countEndCountInt ? View.VISIBLE : View.GONE;
            vipLayoutVisibility = userLogin ? View.VISIBLE : View.GONE;
            // lineLayout gets the opposite of vipLayout, so exactly one of the two is visible
            // after this pass.
            lineLayoutVisibility = userLogin ? View.GONE : View.VISIBLE;
            notPayCountTextVisibility = countNotPayInt ? View.VISIBLE : View.GONE;
        }

        String stringRedPacket = null;
        // Raised above only when userInfo is non-null; without user info stringRedPacket stays
        // null and the dash below is used instead.
        if ((dirtyFlags & 0x800000L) != 0) {
            String redPacket = null;
            if (userInfo != null) {
                redPacket = userInfo.getIntegral();
            }
            stringRedPacket = "" + redPacket;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // The double is concatenated as is: income 10 shows "10.0" and 12.5 shows "12.5", with
            // no currency formatting.
            double money = (userInfo != null ? userInfo.getIncome() : 0.0);
            stringIncome = "" + money;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // without user info both values show a dash
            if (!hasUserInfo) {
                stringIncome = "-";
            }
            // The dash is chosen whenever userInfo is null, so stringRedPacket is only used when
            // it was computed.
            stringIntegral = (hasUserInfo ? stringRedPacket : "-");
        }
        // Only a full rebind (0x20) attaches listeners; later passes without 0x20 leave them as
        // they are.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nicknameLayout.setOnClickListener(this.nicknameClickListener);
            this.accountLayout.setOnClickListener(this.accountClickListener);
            this.allOrdersLayout.setOnClickListener(this.allOrdersClickListener);
            this.notPayLayout.setOnClickListener(this.waitPayClickListener);
            this.waitDeliveryLayout.setOnClickListener(this.waitDeliveryClickListener);
            this.waitReceiptLayout.setOnClickListener(this.waitReceiptClickListener);
            this.completedLayout.setOnClickListener(this.completedClickListener);
            // helpLayout is wired to walletClickListener (id 12), which calls showNotOpen.
            this.helpLayout.setOnClickListener(this.walletClickListener);
            this.feedbackLayout.setOnClickListener(this.feedbackClickListener);
            this.shareLayout.setOnClickListener(this.shareClickListener);
            this.certificationLayout.setOnClickListener(this.certificationClickListener);
            this.inviteLayout.setOnClickListener(this.inviteClickListener);
            this.messageLayout.setOnClickListener(this.messageClickListener);
            this.cardLayout.setOnClickListener(this.cardClickListener);
            this.customerServiceLayout.setOnClickListener(this.customerServiceClickListener);
            this.editProfileText.setOnClickListener(this.editProfileClickListener);
            // Tapping the phone text (id 3) opens real-name verification with the user's status,
            // and does nothing without user info.
            this.userPhoneText.setOnClickListener(this.phoneClickListener);
            // realNameLayout carries id 5, which calls showHostSwitchDialog.
            this.realNameLayout.setOnClickListener(this.realNameClickListener);
            // logoutButton gets id 4, which calls showSignInDialog with the current userInfo, even
            // when it is null.
            this.logoutButton.setOnClickListener(this.infoClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The views in this block follow userInfo only; userPhoneText is handled separately,
            // so a phone change alone does not touch them.
            this.incomeLayout.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.incomeText, stringIncome);
            TextViewBindingAdapter.setText(this.integralText, stringIntegral);
            this.allOrdersLayout.setVisibility(userInfoVisibility);
            this.favoriteLayout.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.notPayCountText, stringNotPayCount0);
            this.notPayCountText.setVisibility(notPayCountTextVisibility);
            TextViewBindingAdapter.setText(this.deliveryCountText, stringDeliveryCount);
            this.deliveryCountText.setVisibility(deliveryCountTextVisibility);
            TextViewBindingAdapter.setText(this.receiptCountText, stringReceiptCount);
            this.receiptCountText.setVisibility(receiptCountTextVisibility);
            TextViewBindingAdapter.setText(this.endCountText, stringEndCount);
            this.endCountText.setVisibility(endCountTextVisibility);
            this.serviceLayout.setVisibility(userInfoVisibility);
            this.settingsLayout.setVisibility(userInfoVisibility);
            this.feedbackLayout.setVisibility(userInfoVisibility);
            this.aboutLayout.setVisibility(userInfoVisibility);
            this.messageLayout.setVisibility(userInfoVisibility);
            this.vipLayout.setVisibility(vipLayoutVisibility);
            this.lineLayout.setVisibility(lineLayoutVisibility);
            // nameText and levelText show the nickname and phone from userInfo and receive null
            // when it is missing.
            TextViewBindingAdapter.setText(this.nameText, userNickname);
            TextViewBindingAdapter.setText(this.levelText, useriphone);
        }
        // 0x28 is the phone bit 0x8 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.userPhoneText, phone);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every case reads mFragment at click time and does nothing while it is null, so clicks
        // before setFragment are dropped.
        switch (sourceId) {
            // Id 19 comes from customerServiceClickListener on customerServiceLayout.
            case 19:
                TabFourFragment modelGoLoginOut = this.mFragment;
                boolean modelGoLoginOutJavaLangObjectNull = (modelGoLoginOut == null) ? false : true;
                if (modelGoLoginOutJavaLangObjectNull) {
                    modelGoLoginOut.showLogoutDialog();
                }
                break;
            // Id 18 comes from cardClickListener on cardLayout.
            case 18:
                TabFourFragment modelOpenBankCard = this.mFragment;
                boolean modelOpenBankCardJavaLangObjectNull = (modelOpenBankCard == null) ? false : true;
                if (modelOpenBankCardJavaLangObjectNull) {
                    modelOpenBankCard.requestData();
                }
                break;
            // Id 17 is set on messageLayout, which is GONE without user info.
            case 17:
                TabFourFragment modelOpenAbout = this.mFragment;
                boolean modelOpenAboutJavaLangObjectNull = (modelOpenAbout == null) ? false : true;
                if (modelOpenAboutJavaLangObjectNull) {
                    modelOpenAbout.openAbout();
                }
                break;
            // Id 16 comes from inviteLayout.
            case 16:
                TabFourFragment modelAccountSafe = this.mFragment;
                boolean modelAccountSafeJavaLangObjectNull = (modelAccountSafe == null) ? false : true;
                if (modelAccountSafeJavaLangObjectNull) {
                    modelAccountSafe.openAccountSafe();
                }
                break;
            // Id 15 comes from certificationLayout.
            case 15:
                TabFourFragment modelCancelAccountDialog = this.mFragment;
                boolean modelCancelAccountDialogJavaLangObjectNull = (modelCancelAccountDialog == null) ? false : true;
                if (modelCancelAccountDialogJavaLangObjectNull) {
                    modelCancelAccountDialog.showCancelAccountDialog();
                }
                break;
            // Id 14 comes from shareLayout.
            case 14:
                TabFourFragment modelOpenMxJl = this.mFragment;
                boolean modelOpenMxJlJavaLangObjectNull = (modelOpenMxJl == null) ? false : true;
                if (modelOpenMxJlJavaLangObjectNull) {
                    modelOpenMxJl.openMxJl();
                }
                break;
            // Id 13 comes from feedbackLayout, which is GONE without user info.
            case 13:
                TabFourFragment modelOpenAddressManager = this.mFragment;
                boolean modelOpenAddressManagerJavaLangObjectNull = (modelOpenAddressManager == null) ? false : true;
                if (modelOpenAddressManagerJavaLangObjectNull) {
                    modelOpenAddressManager.openAddressManager();
                }
                break;
            // Id 12 is the listener on helpLayout.
            case 12:
                TabFourFragment modelShowNotOpen = this.mFragment;
                boolean modelShowNotOpenJavaLangObjectNull = (modelShowNotOpen == null) ? false : true;
                if (modelShowNotOpenJavaLangObjectNull) {
                    modelShowNotOpen.showNotOpen();
                }
                break;
            // Ids 7 to 11 open goods orders with 0 to 4 in listener order: all orders 0, waiting
            // pay 1, waiting delivery 2, waiting receipt 3, completed 4.
            case 11:
                TabFourFragment modelOpenGoodsOrder4 = this.mFragment;
                boolean modelOpenGoodsOrder4JavaLangObjectNull = (modelOpenGoodsOrder4 == null) ? false : true;
                if (modelOpenGoodsOrder4JavaLangObjectNull) {
                    modelOpenGoodsOrder4.openGoodsOrder(4);
                }
                break;
            case 10:
                TabFourFragment modelOpenGoodsOrder3 = this.mFragment;
                boolean modelOpenGoodsOrder3JavaLangObjectNull = (modelOpenGoodsOrder3 == null) ? false : true;
                if (modelOpenGoodsOrder3JavaLangObjectNull) {
                    modelOpenGoodsOrder3.openGoodsOrder(3);
                }
                break;
            case 9:
                TabFourFragment modelOpenGoodsOrder2 = this.mFragment;
                boolean modelOpenGoodsOrder2JavaLangObjectNull = (modelOpenGoodsOrder2 == null) ? false : true;
                if (modelOpenGoodsOrder2JavaLangObjectNull) {
                    modelOpenGoodsOrder2.openGoodsOrder(2);
                }
                break;
            case 8:
                TabFourFragment modelOpenGoodsOrder1 = this.mFragment;
                boolean modelOpenGoodsOrder1JavaLangObjectNull = (modelOpenGoodsOrder1 == null) ? false : true;
                if (modelOpenGoodsOrder1JavaLangObjectNull) {
                    modelOpenGoodsOrder1.openGoodsOrder(1);
                }
                break;
            case 7:
                TabFourFragment modelOpenGoodsOrder = this.mFragment;
                boolean modelOpenGoodsOrderJavaLangObjectNull = (modelOpenGoodsOrder == null) ? false : true;
                if (modelOpenGoodsOrderJavaLangObjectNull) {
                    modelOpenGoodsOrder.openGoodsOrder(0);
                }
                break;
            // Id 6 comes from accountLayout.
            case 6:
                TabFourFragment modelOpenAccount = this.mFragment;
                boolean modelOpenAccountJavaLangObjectNull = (modelOpenAccount == null) ? false : true;
                if (modelOpenAccountJavaLangObjectNull) {
                    modelOpenAccount.openRealAbleVerify();
                }
                break;
            case 5:
                TabFourFragment modelShowHostSwitchDialog = this.mFragment;
                boolean modelShowHostSwitchDialogJavaLangObjectNull = (modelShowHostSwitchDialog == null) ? false : true;
                if (modelShowHostSwitchDialogJavaLangObjectNull) {
                    modelShowHostSwitchDialog.showHostSwitchDialog();
                }
                break;
            case 4:
                TabFourFragment modelShowSignInDialog = this.mFragment;
                boolean modelShowSignInDialogJavaLangObjectNull = (modelShowSignInDialog == null) ? false : true;
                if (modelShowSignInDialogJavaLangObjectNull) {
                    modelShowSignInDialog.showSignInDialog(mUserInfo);
                }
                break;
            // Needs both a fragment and user info; the status is read from mUserInfo at click
            // time.
            case 3:
                TabFourFragment userInfoModelOpenRealName = this.mFragment;
                boolean userInfoModelOpenRealName2 = false;
                if (userInfoModelOpenRealName != null) {
                    userInfoModelOpenRealName2 = true;
                }
                if (userInfoModelOpenRealName2) {
                    if (mUserInfo != null) {
                        int openRealName = mUserInfo.getStatus();
                        userInfoModelOpenRealName.openRealNameVerify(openRealName);
                    }
                }
                break;
            // Id 2 comes from editProfileText.
            case 2:
                TabFourFragment modelOpenAccount1 = this.mFragment;
                boolean modelOpenAccount1JavaLangObjectNull = (modelOpenAccount1 == null) ? false : true;
                if (modelOpenAccount1JavaLangObjectNull) {
                    modelOpenAccount1.openStoreIncome();
                }
                break;
            case 1:
                TabFourFragment modelOpenUpdateUserInfo = this.mFragment;
                boolean modelOpenUpdateUserInfoJavaLangObjectNull = (modelOpenUpdateUserInfo == null) ? false : true;
                if (modelOpenUpdateUserInfoJavaLangObjectNull) {
                    // Needs user info; the nickname comes from mUserInfo, not from the text
                    // currently shown in nameText.
                    if (mUserInfo != null) {
                        String userInfoNickname = mUserInfo.getNickname();
                        modelOpenUpdateUserInfo.openUpdateUserInfo(userInfoNickname);
                    }
                }
                break;
        }
    }
}
