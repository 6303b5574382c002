// Stand-in replacement for the shop's backend, used by runs and tests: one account's in-memory state.
package stubs;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.*;

/** Per-user state kept by {@link ShopServer}; {@link #info()} renders it as the app's UserInfo bean. */
public final class User {
    public final String id, invite;          // numeric id as string; own invite code
    public String username, phone, password;
    public String inviteUsed = "";           // invite code typed at signup (may be empty)
    public User parent;                      // the user whose invite code was used, if any
    /** Member level (UserInfo.n_level 0..5, named by LEVELS), which ShopServer.level sets from the paid orders of
     *  the user and their team whenever user_info answers; from level 1 (店主) the user keeps a store. */
    public int level;
    public static final List<String> LEVELS = List.of("普通会员", "店主", "经理", "总监", "董事", "合伙人");
    public String avatar = "", device = "", deviceId = "", deviceName = "";
    public BigDecimal money = BigDecimal.ZERO, integral = BigDecimal.ZERO, freeze = BigDecimal.ZERO;
    /** Medals held (UserInfo.integral_f, 可用勋章): checkout takes a goods' medal_price from them, and
     *  XzhzActivity gives them to another registered phone (mall/xz_transfer). */
    public BigDecimal medals = BigDecimal.ZERO;
    /** Checkout: "income" is the balance PayTypeDialog shows and pay_type 1 debits; "integral_fx" the green
     *  points pay_type 8 debits. An empty payPassword means none set. */
    public BigDecimal income = BigDecimal.ZERO, greenPoints = BigDecimal.ZERO;
    public String payPassword = "";
    /** Exchanges and tax withdrawals: tea tickets held (UserInfo.income_r), the tea-ticket price in green points
     *  (ticket_price) and the amount open to tax withdrawal (income_tx). */
    public BigDecimal teaTickets = BigDecimal.ZERO, taxIncome = BigDecimal.ZERO;
    public int ticketPrice;
    /** Day of the last user_sign_in (null: never) and the number of sign-ins. */
    public LocalDate signedOn;
    public int signDays;
    /** Exchange merchant number bound by users/bind_wallet (UserInfo.merchant_no); empty: none. */
    public String merchantNo = "";
    /** Recharge: the pay ways CreateRechargeActivity offers, as digits "1".."6" (see ShopServer.PAY_WAY_DIGIT). */
    public String payStatus = "123456";
    /** UserAddress.Address rows of address_list (shop goods) and supply_address_list (supply goods). */
    public final List<Map<String, Object>> addresses = new ArrayList<>(), supplyAddresses = new ArrayList<>();
    /** MeCoupon.Coupons rows; "status" 0 unused, 1 used, 2 expired. */
    public final List<Map<String, Object>> coupons = new ArrayList<>();
    /** Orders placed by buy_goods / supply/buy_goods, keyed by trade_no (see ShopServer.Order). */
    public final Map<String, ShopServer.Order> orders = new LinkedHashMap<>();
    /** Withdraw orders (KTxJl.Withdraw rows of users/withdraw_tx_record), newest first; "status" 0 pending, 1 done. */
    public final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** Income records (Zcjl.Record rows of users/income_record), newest first, each with its "r_label". */
    public final List<Map<String, Object>> incomeRecords = new ArrayList<>();
    /** HM market: HM held ("hm" 可用HM, "hm_num") and equity ("income_y", 可用股权); HmjlRet.Coin rows of trading/user_coin_record and
     *  TxJl.Withdraw rows of users/withdraw_record, newest first. */
    public BigDecimal hm = BigDecimal.ZERO, equity = BigDecimal.ZERO;
    public final List<Map<String, Object>> coinRecords = new ArrayList<>(), txRecords = new ArrayList<>();
    public final String created = LocalDate.now().toString();
    /** Real-name state (UserInfo.status: 0 not verified, 1 submitted and under review, 2 verified by
     *  ShopServer.reviewRealName) and the ID card's validity (cert dates yyyyMMdd; certType "1" long-term
     *  with no end), set by ShopServer's bank routes. */
    public int realStatus = 0;
    public String realName = "", idCard = "", idImg = "", certType = "", certBegin = "", certEnd = "";
    /** Bound cards as UserCards.Card rows: cards from bind_card (link_id), hfCards from hf_bind_card (token_no). */
    public final List<Map<String, Object>> cards = new ArrayList<>(), hfCards = new ArrayList<>();
    /** PayAccount.Pay rows by pay_type (1 Alipay, 2 WeChat, 3 bank, 4 platform account). */
    public final Map<Integer, Map<String, Object>> payAccounts = new TreeMap<>();

    User(String id, String invite, String username, String phone, String password) {
        this.id = id; this.invite = invite; this.username = username; this.phone = phone; this.password = password;
    }

    static String amt(BigDecimal v) { return v.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    /** Every field of bean/UserInfo.kt, with the JSON type its Kotlin declaration expects. */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        String zero = "0.00", pid = parent == null ? "" : parent.id;
        m.put("avatar", avatar); m.put("blockade", 0); m.put("delivery_count", 0);
        m.put("ds", zero); m.put("hm", amt(hm)); m.put("nickname", username); m.put("batch_num", "0");
        m.put("hm_num", amt(hm)); m.put("gq_quota", zero); m.put("hm_price", amt(ShopServer.HM_PRICE)); m.put("ticket_price", ticketPrice);
        m.put("team_num", "0"); m.put("team_buy", zero);
        m.put("parent_phone", parent == null ? "" : parent.phone); m.put("hm_s", zero);
        m.put("id", id); m.put("freeze_num", amt(freeze)); m.put("income", income.setScale(2, java.math.RoundingMode.HALF_UP).doubleValue()); m.put("sign_days", signDays);
        m.put("income_s", 0.0); m.put("income_r", teaTickets.doubleValue());
        m.put("income_y", amt(equity)); m.put("income_tx", amt(taxIncome)); m.put("income_h", zero);
        m.put("integral", amt(integral)); m.put("invite", invite); m.put("integral_f", amt(medals)); m.put("integral_fx", amt(greenPoints));
        m.put("merchant_no", merchantNo); m.put("level_str", LEVELS.get(level)); m.put("invite_id", pid); m.put("jq", zero);
        m.put("money", amt(money)); m.put("n_level", level); m.put("margin", 0); m.put("not_pay_count", 0);
        m.put("p_id", pid); m.put("phone", phone); m.put("fees_str", ""); m.put("real_name", realName); m.put("id_card", idCard);
        m.put("receipt_count", 0); m.put("end_count", 0); m.put("status", realStatus); m.put("show_status", 0);
        m.put("pay_status", payStatus); m.put("today_sign", LocalDate.now().equals(signedOn) ? 1 : 0); m.put("user_buy", zero);
        m.put("not_sell_count", 0); m.put("in_sell_count", 0); m.put("current_count", 0);
        m.put("complain_count", 0); m.put("sell_count", 0); m.put("f_date", created);
        m.put("r_status", LocalDate.now().equals(signedOn) ? 1 : 0); m.put("dg_status", level >= 1 ? 1 : 0);
        m.put("dg_pay_status", payStatus.contains(ShopServer.PAY_WAY_DIGIT.get(8)) ? 1 : 0); m.put("store_status", level >= 1 ? 1 : 0);
        m.put("username", username); m.put("zb_url", ""); m.put("recharge_str", ShopServer.RECHARGE_STR);
        m.put("lx_img", ""); m.put("lx_phone", "");
        m.put("coupons_list", new ArrayList<>());
        m.put("pay_list", ShopServer.PAYEES); m.put("dg_bank_list", ShopServer.DG_BANKS);
        m.put("bank_list", ShopServer.BANKS); m.put("hf_bank_list", ShopServer.HF_BANKS);
        m.put("address_list", new ArrayList<>(addresses)); m.put("supply_address_list", new ArrayList<>(supplyAddresses));
        return m;
    }
}
