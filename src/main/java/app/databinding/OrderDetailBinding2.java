/*
 * Binds an order detail screen: it shows the shipping address, the order's prices, status texts
 * and action buttons, plus a loading overlay driven by the view model's loading LiveData, and
 * routes six button clicks to activity methods. Each setter stores its value, ORs one bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * recomputes only the groups whose mask matches, and writes their views under the same masks. The
 * bits are 0x1 for a loading LiveData change, 0x4 activity, 0x8 address, 0x10 loading flag, 0x20
 * status, 0x40 order and 0x80 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;
import client.comm.baoding.api.bean.GoodsOrder;
import client.comm.baoding.ui.GoodsOrderDetailActivity;
import client.comm.commlib.widget.EmptyLayout;
import client.comm.commlib.widget.LoadingMsgLayout;
import app.viewmodel.OrderViewModel3;

public class OrderDetailBinding2 extends GoodsOrderDetailBinding implements ClickHandler.Listener {
  /**
   * Views that carry only an id, with no binding expression, go to slots 23 to 25, after the
   * tagged views 0 to 22.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final FrameLayout mboundView0;
  public final TextView mboundView10;
  public final TextView mboundView12;
  public final TextView mboundView14;
  public final TextView mboundView15;
  public final TextView mboundView16;
  public final TextView mboundView17;
  public final TextView mboundView18;
  public final Button mboundView19;
  public final TextView mboundView2;
  public final Button mboundView21;
  public final LoadingMsgLayout mboundView22;
  public final LinearLayout mboundView3;
  public final TextView mboundView4;
  public final TextView mboundView5;
  public final Button mboundView6;
  public final TextView mboundView8;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback4;
  public final View.OnClickListener mCallback5;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback6;
  public final View.OnClickListener mCallback2;
  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x80.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.emptyLayout, 23);
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.itemWrap, 24);
    sViewsWithIds.put(com.weltario.xipinpuzi.R.id.tv_price, 25);
  }

  public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // 26 slots: the tagged views 0 to 22 plus the three id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }
  public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed local fields; only id 0, the view model's loading LiveData,
    // is registered.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (EmptyLayout) bindings[23]
        , (LinearLayout) bindings[24]
        , (RelativeLayout) bindings[13]
        , (RelativeLayout) bindings[7]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[25]
        , (Button) bindings[20]
        );
    this.mBackButton.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView19 = (Button) bindings[19];
    this.mboundView19.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (Button) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (LoadingMsgLayout) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mSendDateLayout.setTag(null);
    this.mActualPriceLayout.setTag(null);
    this.mIntegralLayout.setTag(null);
    this.mLpqPriceLayout.setTag(null);
    this.mLogisticsButton.setTag(null);
    setRootTag(root);
    // The ids passed here are the case numbers in onClick: 1 back, 2 address picker, 3 copy
    // trade number, 4 delete, 5 logistics, 6 confirm receipt.
    mCallback3 = new ClickHandler(this, 3);
    mCallback4 = new ClickHandler(this, 4);
    mCallback5 = new ClickHandler(this, 5);
    mCallback1 = new ClickHandler(this, 1);
    mCallback6 = new ClickHandler(this, 6);
    mCallback2 = new ClickHandler(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full rebind sets only 0x80, which is in every write mask, so all groups are recomputed
        // and every listener and bound view is written.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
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
    // Unknown ids return false and change nothing.
    if (15 == variableId) {
      setActivity((GoodsOrderDetailActivity) variable);
    } else if (1 == variableId) {
      setAddress((GoodsOrder.Address) variable);
    } else if (6 == variableId) {
      setOrder((GoodsOrder.Order) variable);
    } else if (34 == variableId) {
      setLoading((Boolean) variable);
    } else if (50 == variableId) {
      setStatus((String) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Activity bit 0x4 is in no mask of executeBindings. onClick reads mActivity at click time,
   * so a new activity takes effect without rebinding views.
   */
  @Override
  public void setActivity(GoodsOrderDetailActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setAddress(GoodsOrder.Address Address) {
    // Bit 0x8 sits only in mask 0x88, so a new address redraws the address block and nothing else.
    this.mAddress = Address;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setOrder(GoodsOrder.Order Order) {
    // Bit 0x40 sits in mask 0xc0, so a new order recomputes every price, status and button value
    // of the order block.
    this.mOrder = Order;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public void setLoading(Boolean Loading) {
    // Bit 0x10 is only in mask 0x90: this flag drives the address button, not the loading overlay,
    // which follows the view model's LiveData.
    this.mLoading = Loading;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setStatus(String Status) {
    // Bit 0x20 is in mask 0xa0, which writes only the status text view.
    this.mStatus = Status;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the loading LiveData registered in executeBindings; a value change sets bit
    // 0x1, which falls in mask 0x83.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int i, View view) {
    // i is the id given to each ClickHandler in the constructor; each case checks mActivity at
    // click time and does nothing when it is null.
    switch(i) {
      case 1: {
        GoodsOrderDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.finish();
        }
        break;
      }
      case 2: {
        GoodsOrderDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openAddressPicker();
        }
        break;
      }
      // Both the activity and the order must be non-null; the trade number copied is the one from
      // the order bound at click time.
      case 3: {
        GoodsOrder.Order order = mOrder;
        GoodsOrderDetailActivity activity = mActivity;
        boolean orderJavaLangObjectNull = false;
        String orderTrade_no = null;
        boolean activityJavaLangObjectNull = false;
        boolean activityJavaLangObjectNullOrderJavaLangObjectNull = false;



        orderJavaLangObjectNull = (order) != (null);
        activityJavaLangObjectNull = (activity) != (null);
        activityJavaLangObjectNullOrderJavaLangObjectNull = (activityJavaLangObjectNull) && (orderJavaLangObjectNull);
        if (activityJavaLangObjectNullOrderJavaLangObjectNull) {


          orderTrade_no = order.getTrade_no();

          activity.copyText(view, orderTrade_no);
        }
        break;
      }
      case 4: {
        GoodsOrderDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showDeleteDialog();
        }
        break;
      }
      case 5: {
        GoodsOrderDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openLogistics();
        }
        break;
      }
      case 6: {
        GoodsOrderDetailActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.showConfirmReceiptDialog();
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OrderViewModel3 viewModel = mViewModel;
    GoodsOrder.Address address = mAddress;
    Boolean loading = mLoading;
    String status = mStatus;
    GoodsOrder.Order order = mOrder;

    // loading overlay
    long loadingFlags = dirtyFlags & 0x83L;
    int loadingLayoutVisibility;
    // Mask 0x83 covers a LiveData change, a full rebind and bit 0x2. A true value gives VISIBLE,
    // while a null view model or a null value unboxes to false and gives GONE.
    if (loadingFlags != 0L) {
        LiveData<Boolean> viewModelLoading;
        if (viewModel != null) {
            viewModelLoading = viewModel.getLoading();
        } else {
            viewModelLoading = null;
        }
        // Registering under id 0 is what delivers later value changes to onFieldChange case 0.
        updateLiveDataRegistration(0, viewModelLoading);
        boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        if (loadingFlags != 0L) {
            dirtyFlags |= viewModelLoadingValue ? 8192L : 4096L;
        }
        if (!viewModelLoadingValue) {
            loadingLayoutVisibility = View.GONE;
        } else {
            loadingLayoutVisibility = View.VISIBLE;
        }
    } else {
        // The overlay is written only under the same 0x83 mask, so this default never reaches the
        // view.
        loadingLayoutVisibility = 0;
    }

    // address block
    long addressFlags = dirtyFlags & 0x88L;
    String fullAddress;
    String namePhone;
    int addressVisibility;
    // Example: province A, city B, district C, place D, name N and phone P give fullAddress ABCD
    // and namePhone "N P". With a null address every piece is null and concatenation yields the
    // text null, but the block is set to GONE.
    if (addressFlags != 0L) {
        String addressDistrict;
        String addressPlace;
        String addressProvince;
        String addressPhone;
        String addressCity;
        String addressName;
        if (address != null) {
            addressDistrict = address.getDistrict();
            addressPlace = address.getPlace();
            addressProvince = address.getProvince();
            addressPhone = address.getPhone();
            addressCity = address.getCity();
            addressName = address.getName();
        } else {
            addressPhone = null;
            addressCity = null;
            addressPlace = null;
            addressProvince = null;
            addressName = null;
            addressDistrict = null;
        }
        boolean hasAddress = address != null;
        if (addressFlags != 0L) {
            dirtyFlags |= hasAddress ? 2048L : 1024L;
        }
        String provinceCity = addressProvince + addressCity;
        String namePrefix = addressName + " ";
        if (hasAddress) {
            addressVisibility = View.VISIBLE;
        } else {
            addressVisibility = View.GONE;
        }
        String provinceCityDistrict = provinceCity + addressDistrict;
        namePhone = namePrefix + addressPhone;
        fullAddress = provinceCityDistrict + addressPlace;
    } else {
        fullAddress = null;
        namePhone = null;
        addressVisibility = 0;
    }

    // address button
    long loadingButtonFlags = dirtyFlags & 0x90L;
    int addressButtonVisibility;
    // The flag is a nullable Boolean and null unboxes to false, so the address-picker button is
    // GONE unless the loading variable is true.
    if (loadingButtonFlags != 0L) {
        boolean loadingValue = ViewDataBinding.safeUnbox(loading);
        if (loadingButtonFlags != 0L) {
            dirtyFlags |= loadingValue ? 32768L : 16384L;
        }
        if (!loadingValue) {
            addressButtonVisibility = View.GONE;
        } else {
            addressButtonVisibility = View.VISIBLE;
        }
    } else {
        addressButtonVisibility = 0;
    }

    // order block
    long orderFlags = dirtyFlags & 0xc0L;
    int orderStatus;
    String totalPriceText;
    int actualPriceVisibility;
    int deleteVisibility;
    int sendDateVisibility;
    String logisticsText;
    String sendDate;
    String lpqPriceText;
    String statusStr;
    int confirmVisibility;
    String integralText;
    boolean statusIs2;
    String createTime;
    int lpqPriceVisibility;
    String tradeNo;
    int integralVisibility;
    // Prices become text by concatenating the double, so 12.5 shows as 12.5 and 10 as 10.0. A null
    // order reads zeros and nulls: every price layout hides, the send date layout stays visible,
    // the delete button shows because status 0 matches, and the confirm button hides.
    if (orderFlags != 0L) {
        int supplyStatus;
        double lpqPrice;
        double actualPrice;
        double totalPrice;
        double integral;
        if (order != null) {
            lpqPrice = order.getLpq_price();
            actualPrice = order.getActual_price();
            statusStr = order.getStatus_str();
            sendDate = order.getSend_date();
            totalPrice = order.getTotal_price();
            createTime = order.getCreate_time();
            integral = order.getIntegral();
            orderStatus = order.getStatus();
            tradeNo = order.getTrade_no();
            supplyStatus = order.getSupply_status();
        } else {
            totalPrice = 0.0;
            integral = 0.0;
            lpqPrice = 0.0;
            actualPrice = 0.0;
            supplyStatus = 0;
            sendDate = null;
            orderStatus = 0;
            statusStr = null;
            createTime = null;
            tradeNo = null;
        }
        // Each optional price layout shows only for a value above zero; zero or a negative value
        // hides it.
        boolean hasLpqPrice = lpqPrice > 0.0;
        lpqPriceText = "" + lpqPrice;
        boolean hasActualPrice = actualPrice > 0.0;
        totalPriceText = "" + totalPrice;
        boolean hasIntegral = integral > 0.0;
        integralText = "" + integral;
        // Status 0 shows the delete button and status 2 the confirm-receipt button; status 2 also
        // feeds the logistics check below.
        boolean statusIs0 = orderStatus == 0;
        statusIs2 = orderStatus == 2;
        boolean supplyStatusIs1 = supplyStatus == 1;
        if (orderFlags != 0L) {
            dirtyFlags |= hasLpqPrice ? 512L : 256L;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= hasActualPrice ? 134217728L : 67108864L;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= hasIntegral ? 524288L : 262144L;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= statusIs0 ? 2147483648L : 1073741824L;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            if (statusIs2) {
                // The status-2 branch adds 0x800000 and any other status adds 0x400000; the
                // logistics check reads 0x400000 to let status 3 show the button.
                dirtyFlags = dirtyFlags | 0x20000L | 0x800000L;
            } else {
                dirtyFlags = dirtyFlags | 0x10000L | 0x400000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= supplyStatusIs1 ? 33554432L : 16777216L;
        }
        boolean sendDateEmpty;
        // Only an empty string hides the send date layout; a null date keeps it visible.
        if (sendDate != null) {
            sendDateEmpty = sendDate.equals("");
        } else {
            sendDateEmpty = false;
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            dirtyFlags |= sendDateEmpty ? 2097152L : 1048576L;
        }
        lpqPriceVisibility = hasLpqPrice ? View.VISIBLE : View.GONE;
        actualPriceVisibility = hasActualPrice ? View.VISIBLE : View.GONE;
        integralVisibility = hasIntegral ? View.VISIBLE : View.GONE;
        deleteVisibility = statusIs0 ? View.VISIBLE : View.GONE;
        sendDateVisibility = sendDateEmpty ? View.GONE : View.VISIBLE;
        // A supply_status of 1 picks the first fixed label and any other value the second; the
        // label goes onto the logistics button.
        logisticsText = supplyStatusIs1 ? "\u67e5\u770b\u5361\u5bc6" : "\u67e5\u770b\u7269\u6d41";
        confirmVisibility = statusIs2 ? View.VISIBLE : View.GONE;
    } else {
        // These defaults are written only under mask 0xc0, the same mask that guards the
        // computation, so none of them reaches a view.
        integralText = null;
        totalPriceText = null;
        integralVisibility = 0;
        createTime = null;
        deleteVisibility = 0;
        tradeNo = null;
        lpqPriceText = null;
        statusStr = null;
        orderStatus = 0;
        sendDate = null;
        sendDateVisibility = 0;
        actualPriceVisibility = 0;
        confirmVisibility = 0;
        statusIs2 = false;
        logisticsText = null;
        lpqPriceVisibility = 0;
    }

    // logistics button is shown when the status is 2 or 3
    boolean showLogistics = (dirtyFlags & 0x400000L) != 0L && orderStatus == 3;
    long logisticsFlags = dirtyFlags & 0xc0L;
    int logisticsVisibility;
    if (logisticsFlags != 0L) {
        if (statusIs2) {
            showLogistics = true;
        }
        if (logisticsFlags != 0L) {
            dirtyFlags |= showLogistics ? 536870912L : 268435456L;
        }
        logisticsVisibility = showLogistics ? View.VISIBLE : View.GONE;
    } else {
        // The logistics button is written under mask 0xc0 only, so this default is not applied.
        logisticsVisibility = 0;
    }

    // Listeners are attached only on a full rebind. They need no data, since onClick reads
    // fields at click time.
    if ((dirtyFlags & 0x80L) != 0L) {
        this.mBackButton.setOnClickListener(mCallback1);
        this.mboundView18.setOnClickListener(mCallback3);
        this.mboundView19.setOnClickListener(mCallback4);
        this.mboundView21.setOnClickListener(mCallback6);
        this.mboundView6.setOnClickListener(mCallback2);
        this.mLogisticsButton.setOnClickListener(mCallback5);
    }
    // Writes the values from the order block. mboundView19 is the delete button and mboundView21
    // the confirm button, matching the callbacks attached above.
    if ((dirtyFlags & 0xc0L) != 0L) {
        TextViewBindingAdapter.setText(this.mboundView10, integralText);
        TextViewBindingAdapter.setText(this.mboundView12, lpqPriceText);
        TextViewBindingAdapter.setText(this.mboundView14, sendDate);
        TextViewBindingAdapter.setText(this.mboundView15, statusStr);
        TextViewBindingAdapter.setText(this.mboundView16, createTime);
        TextViewBindingAdapter.setText(this.mboundView17, tradeNo);
        this.mboundView19.setVisibility(deleteVisibility);
        this.mboundView21.setVisibility(confirmVisibility);
        TextViewBindingAdapter.setText(this.mboundView8, totalPriceText);
        this.mSendDateLayout.setVisibility(sendDateVisibility);
        this.mActualPriceLayout.setVisibility(actualPriceVisibility);
        this.mIntegralLayout.setVisibility(integralVisibility);
        this.mLpqPriceLayout.setVisibility(lpqPriceVisibility);
        TextViewBindingAdapter.setText(this.mLogisticsButton, logisticsText);
        this.mLogisticsButton.setVisibility(logisticsVisibility);
    }
    if ((dirtyFlags & 0xa0L) != 0L) {
        // This is the separately set status variable, not the order's status_str, which goes to
        // mboundView15.
        TextViewBindingAdapter.setText(this.mboundView2, status);
    }
    if ((dirtyFlags & 0x83L) != 0L) {
        // mboundView22 is the loading overlay, shown from the view model's LiveData.
        this.mboundView22.setVisibility(loadingLayoutVisibility);
    }
    if ((dirtyFlags & 0x88L) != 0L) {
        // mboundView3 holds the address lines and hides when no address is set.
        this.mboundView3.setVisibility(addressVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, namePhone);
        TextViewBindingAdapter.setText(this.mboundView5, fullAddress);
    }
    if ((dirtyFlags & 0x90L) != 0L) {
        // mboundView6 is the address-picker button wired to callback 2, shown only while the
        // loading variable is true.
        this.mboundView6.setVisibility(addressButtonVisibility);
    }
  }
}
