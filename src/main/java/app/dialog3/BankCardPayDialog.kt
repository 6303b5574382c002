/*
 * Bottom dialog that lets the user pick a bank card and confirm a payment amount. setupViews wires
 * the data-binding views, click handlers and observers, and loadCards fetches the card list
 * through vm. The result lands in cardListData, and handleJsonResult fills the adapter and
 * preselects the first card. Two panes share the dialog: re_pay_way slides the card list in, while
 * re_balance or tapping a card slides back to the detail pane. The selected card is held in
 * cardNoData, linkIdData and tokenNoData, which the confirm button checks and passes to
 * confirmListener together with amountData.
 */
package app.dialog3

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BankCardAdapter
import app.databinding.DialogPayDetailBinding
import app.dialog2.BottomBindingDialog
import client.comm.baoding.api.bean.UserCards
import client.comm.baoding.ui.CreateBank3Activity
import client.comm.commlib.network.data.JsonResult
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.base.BaseViewModel
import app.util.ToastUtil
import java.io.Serializable

/**
 * 银行卡支付对话框
 */
class BankCardPayDialog(private val context: FragmentActivity, private var title: String?) : BottomBindingDialog(context) {

    private lateinit var payWayLayout: RelativeLayout
    private lateinit var bankRecycler: RecyclerView
    private lateinit var payDetailLayout: RelativeLayout
    private lateinit var payWayContainer: LinearLayout
    private lateinit var balanceLayout: RelativeLayout
    private lateinit var confirmButton: Button
    private lateinit var closeLayout: LinearLayout
    /**
     * Must be assigned before loadCards runs, since the request and both card-list endpoints go
     * through it.
     */
    lateinit var vm: BaseViewModel

    /**
     * True while a card-list request is in flight, and loadCards returns early while it is set.
     */
    val loadingFlag = ObservableField(false)
    /**
     * Card type selector: 0 loads user_card_list, while null or any other value loads
     * hf_user_card_list. The same value is forwarded to CreateBank3Activity as the index extra.
     */
    val cardTypeData = MutableLiveData<Any>()
    val cardListData = MutableLiveData<Any>()
    /**
     * Card number of the current selection; while it is empty, confirming shows a toast instead of
     * calling confirmListener.
     */
    val cardNoData = MutableLiveData("")
    val amountData = MutableLiveData("")
    val linkIdData = MutableLiveData("")
    val tokenNoData = MutableLiveData("")
    private val payResultData = MutableLiveData<Any>()

    // Called with amount, card number, link id and token number
    var confirmListener: ((String, String?, String?, String?) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_pay_detail

    override fun setupViews() {
        val b = binding as DialogPayDetailBinding
        b.setPresenter(this)
        // The amount text is read from amountData once here; later writes reach confirmListener
        // but are not pushed to the binding by this class.
        b.setAmount(amountData.value as String?)
        initViews()
        b.emptyLayout.setOnClickListener { view -> onRefreshClick(view) }
        // Both observers are tied to the host activity's lifecycle, so results stop arriving once
        // it is destroyed.
        cardListData.observe(context) { result ->
            val jr = result as JsonResult<*>?
            handleJsonResult(jr)
        }
        payResultData.observe(context) { result ->
            onPayResult(result as JsonResult<*>?)
        }
    }

    fun openCreateBank() {
        val intent = Intent(context, CreateBank3Activity::class.java)
        // cardTypeData is passed on as the index extra, so a null value puts a null extra.
        intent.putExtra("index", cardTypeData.value as Serializable?)
        context.startActivity(intent)
        cancel()
    }

    fun loadCards() {
        // A second call while a request is in flight returns without sending another.
        if (loadingFlag.get() == true) return
        // The second callback raises loadingFlag and onComplete clears it; a successful result is
        // posted to cardListData, whose observer passes it to handleJsonResult.
        vm.request(
            {
                // Example: a value of 0 picks user_card_list, while null, 1 or any other value
                // picks hf_user_card_list.
                val type = cardTypeData.value as Int?
                if (type == null || type != 0) {
                    vm.server.hf_user_card_list()
                } else {
                    vm.server.user_card_list()
                }
            },
            { loadingFlag.set(true) },
            { result -> cardListData.value = result },
            onComplete = { loadingFlag.set(false) }
        )
    }

    /**
     * A null result is ignored, and a failed one switches the empty layout to its error state,
     * where a tap retries through onRefreshClick.
     */
    fun handleJsonResult(result: JsonResult<*>?) {
        val b = binding as DialogPayDetailBinding
        result?.let {
            if (!it.isSuccess) {
                b.emptyLayout.errorType = EmptyLayout.errorState
            } else {
                b.emptyLayout.setVisibility(View.GONE)
                val cards = it.data as UserCards?
                cards?.let {
                    // The adapter gets the new card list before the first card is picked as the
                    // default.
                    adapter.replaceItems(it.card_list)
                    if (it.card_list.isNullOrEmpty()) {
                        // With no cards, the detail row shows an add-card prompt instead of a card
                        // label.
                        b.setBalance("添加银行卡")
                    }
                    if (!it.card_list.isNullOrEmpty()) {
                        // The first card becomes the default selection without any user input.
                        val item = it.card_list[0]
                        item?.let {
                            // Takes the last four characters of card_id; for 6222001234567890 this
                            // gives 7890, and ss becomes (7890).
                            val item = it.card_id.substring(it.card_id.length - 4, it.card_id.length)
                            val ss = "($item)"
                            // c_type 0 labels a savings card and 1 a credit card, while anything
                            // else leaves the type blank.
                            val type = when (it.c_type) {
                                0 -> "储蓄卡"
                                1 -> "信用卡"
                                else -> ""
                            }
                            if (!it.bank_name.isNullOrBlank()) {
                                // Example: bank name X, a card ending in 7890 and c_type 1 give
                                // X(7890), then a tab, then the credit-card label.
                                b.setBalance(it.bank_name + ss + "\t"+type)
                            } else {
                                // Without a bank name, the full card number is shown, still
                                // followed by a tab and the type label.
                                b.setBalance(it.card_id + "\t"+type)
                            }
                            // These three values feed confirmListener together, so they are always
                            // set from the same card.
                            cardNoData.value = it.card_id
                            linkIdData.value = it.link_id
                            tokenNoData.value = it.token_no
                        }
                    }
                }
            }
        }
    }

    fun initViews() {
        // The !! throws if the layout lacks any of these ids.
        payWayLayout = findViewById<RelativeLayout>(R.id.re_pay_way)!!
        payDetailLayout = findViewById<RelativeLayout>(R.id.re_pay_detail)!!
        payWayContainer = findViewById<LinearLayout>(R.id.lin_pay_way)!!
        bankRecycler = findViewById<RecyclerView>(R.id.rv_bank)!!
        balanceLayout = findViewById<RelativeLayout>(R.id.re_balance)!!
        confirmButton = findViewById<Button>(R.id.btn_confirm_pay)!!
        closeLayout = findViewById<LinearLayout>(R.id.ll_close_one)!!

        // All four clickable views share one listener, which dispatches on view id in
        // onSwitchClick.
        payWayLayout.setOnClickListener(clickListener)
        balanceLayout.setOnClickListener(clickListener)
        confirmButton.setOnClickListener(clickListener)
        closeLayout.setOnClickListener(clickListener)

        // A non-null title replaces the confirm button's text, and null keeps the layout's text.
        title?.let { confirmButton.text = it }

        // The card list shown is bankList from the binding, backed by the lazily created adapter.
        val rv = (binding as DialogPayDetailBinding).bankList
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
    }

    fun onSwitchClick(view: View) {
        // All four animations are loaded on every click, whichever branch runs.
        val slideLeftOut = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_left)
        val slideRightIn = AnimationUtils.loadAnimation(context, R.anim.slide_right_to_left)
        val slideLeftIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_right)
        val slideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_left_in)

        when (view.id) {
            // Slides the detail pane out and the card-list pane in.
            R.id.re_pay_way -> {
                payDetailLayout.startAnimation(slideLeftOut)
                payDetailLayout.setVisibility(View.GONE)
                payWayContainer.startAnimation(slideRightIn)
                payWayContainer.setVisibility(View.VISIBLE)
            }
            // Reverse switch back to the detail pane, the same motion a card tap in the adapter
            // uses.
            R.id.re_balance -> {
                payDetailLayout.startAnimation(slideOutRight)
                payDetailLayout.setVisibility(View.VISIBLE)
                payWayContainer.startAnimation(slideLeftIn)
                payWayContainer.setVisibility(View.GONE)
            }
            R.id.btn_confirm_pay -> {
                // The card is checked before the amount, so with both missing only the add-card
                // toast appears.
                if (cardNoData.value.isNullOrEmpty()) {
                    ToastUtil.show("请添加银行卡")
                    return
                }
                if (amountData.value.isNullOrEmpty()) {
                    ToastUtil.show("请输入金额")
                    return
                }
                // The dialog stays open after confirming. amountData is non-null here because of
                // the check above.
                confirmListener?.invoke(
                    amountData.value!!,
                    cardNoData.value,
                    linkIdData.value,
                    tokenNoData.value
                )
            }
            R.id.ll_close_one -> cancel()
            else -> {}
        }
    }

    /**
     * The view argument is unused, so any tap on the empty layout simply reloads.
     */
    fun onRefreshClick(view: View) {
        loadCards()
    }

    fun onPayResult(result: JsonResult<*>?) {
        // Only a successful result reloads the card list, and failures and null are ignored.
        if (result?.isSuccess == true) {
            loadCards()
        }
    }

    private val clickListener = View.OnClickListener { view ->
        onSwitchClick(view)
    }

    /**
     * Created on first access from initViews. An item tap switches back to the detail pane and
     * makes that card the selection.
     */
    private val adapter: BankCardAdapter by lazy {
        BankCardAdapter(context).apply {
            onItemClickListener = { card ->
                com.blankj.utilcode.util.LogUtils.d("${card.bank_name} - ${card.card_id}")
                val slideLeftOut = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_left)
                val slideRightIn = AnimationUtils.loadAnimation(context, R.anim.slide_right_to_left)
                val slideLeftIn = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_right)
                val slideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_left_to_left_in)

                payDetailLayout.startAnimation(slideOutRight)
                payDetailLayout.setVisibility(View.VISIBLE)
                payWayContainer.startAnimation(slideLeftIn)
                payWayContainer.setVisibility(View.GONE)

                val index = card.card_id.substring(card.card_id.length - 4, card.card_id.length)
                val ss = "($index)"
                val b = binding as DialogPayDetailBinding
                if (!card.bank_name.isNullOrBlank()) {
                    // Unlike handleJsonResult, this label carries no card type: X(7890) followed
                    // by a tab.
                    b.setBalance(card.bank_name + ss + "\t")
                    cardNoData.value = card.card_id
                    linkIdData.value = card.link_id
                    tokenNoData.value = card.token_no
                } else {
                    b.setBalance(card.card_id + "\t")
                    cardNoData.value = card.card_id
                    linkIdData.value = card.link_id
                    tokenNoData.value = card.token_no
                }
            }
        }
    }
}
