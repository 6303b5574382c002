/*
 * Maps the layouts listed here to the ViewDataBinding classes that wrap their inflated views, and
 * maps root view tags back to layout ids. getDataBinder turns a layout id into a dense local id
 * through layoutIds. A switch on that local id checks the root view's tag against the one string
 * its case accepts, then builds the binding. getLayoutId goes the other way, from a tag through
 * InnerLayoutIdLookup.sKeys to the same kind of layout id that layoutIds takes as key. Both tables
 * are static and are filled once by static initializers; the methods here only read them
 * afterwards.
 */
package client.comm.baoding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weltario.xipinpuzi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutActivityBinding;
import app.databinding.AccountFormBinding;
import app.databinding.AccountSafeBindingImpl;
import app.databinding.AddAddrBinding2;
import app.databinding.AddGylAddrBinding;
import app.databinding.AddrMangerActivityBinding2;
import app.databinding.AixinBinding;
import app.databinding.CouponListBindingImpl;
import app.databinding.ApplyTuiKuanActivityBinding2;
import app.databinding.ApplyTxActivityBinding;
import app.databinding.BankManagerBinding;
import app.databinding.BankCardBinding3;
import app.databinding.BankTxActivityBinding;
import app.databinding.BindJysBinding;
import app.databinding.BuyCartBinding;
import app.databinding.ConfirmOrderBinding2;
import app.databinding.ContactCustomerBinding2;
import app.databinding.CreateRechargeActivityBinding2;
import app.databinding.GoodsOrderDetailBinding2;
import app.databinding.DaySignBinding;
import app.databinding.DealDetailBinding2;
import app.databinding.DePayBinding;
import app.databinding.DePayShowBinding;
import app.databinding.DjtjqMxBinding2;
import app.databinding.GoodDetailImgsBindingImpl;
import app.databinding.GoodsDetailBinding3;
import app.databinding.GoodsDetailTradeBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.GoodsHtmlDetailBinding2;
import app.databinding.OrderDetailBinding2;
import app.databinding.GqsfjlActivityBinding2;
import app.databinding.MyGuaDan2Binding;
import app.databinding.GuoJiBinding;
import app.databinding.CateGoodsListBinding;
import app.databinding.GylGoodsListBinding;
import app.databinding.HmBinding;
import app.databinding.HmBuyBinding;
import app.databinding.HmjlBindingImpl;
import app.databinding.HmSellBinding2;
import app.databinding.HmTbBinding;
import app.databinding.PointsTabBinding;
import app.databinding.CategoryListBinding;
import app.databinding.WithdrawBinding;
import app.databinding.KtOrderActivityBinding2;
import app.databinding.KTxjlBinding;
import app.databinding.BgImageBinding;
import app.databinding.LookMoreBinding;
import app.databinding.MainBinding;
import app.databinding.MeCouponBinding;
import app.databinding.GoodsOrderBinding4;
import app.databinding.RechargeOrderBindingImpl;
import app.databinding.TabPagerBinding2;
import app.databinding.GuaDanBinding;
import app.databinding.AssetsTotalBinding;
import app.databinding.NoticeListBinding2;
import app.databinding.OrderJlActivityBinding2;
import app.databinding.PendReleaseBalanceBinding;
import app.databinding.QbyeBinding;
import app.databinding.DateVerifyBinding;
import app.databinding.RealNameVerifyBinding2;
import app.databinding.RechargeBinding;
import app.databinding.RechargeRecordBinding;
import app.databinding.RegisterBinding2;
import app.databinding.RefreshListBinding2;
import app.databinding.SearchBinding;
import app.databinding.SearchRetBinding2;
import app.databinding.CreateBankBinding;
import app.databinding.Bank3CodeBinding2;
import app.databinding.SetSkxxBinding;
import app.databinding.SfJlBinding;
import app.databinding.StoreIncomeBinding;
import app.databinding.TabOneListBinding;
import app.databinding.TiShuijlBinding2;
import app.databinding.TdBinding;
import app.databinding.TdActivityBinding2;
import app.databinding.TdlstjBinding2;
import app.databinding.RefreshListBinding4;
import app.databinding.TdSub2Binding2;
import app.databinding.TabsBinding;
import app.databinding.TestPlayerBinding;
import app.databinding.TextContentBinding2;
import app.databinding.TiShuiBinding;
import app.databinding.TradeAddressBinding;
import app.databinding.TuiGuangBinding;
import app.databinding.RefundListBindingImpl;
import databinding.TxActivityBinding;
import app.databinding.TxjlActivityBinding2;
import app.databinding.UpdateUserInfoBinding;
import app.databinding.WalletDetailBinding2;
import app.databinding.WebPayActivityBinding;
import app.databinding.WjmmBinding;
import app.databinding.WlDetailBinding2;
import app.databinding.XgmmBindingImpl;
import app.databinding.XgzjmmBinding;
import app.databinding.XzhzActivityBinding2;
import app.databinding.ZcJl2ActivityBinding2;
import app.databinding.ZhihuanListBinding;
import app.databinding.WalletBinding;
import app.databinding.TabbedPagerBindingImpl;
import app.databinding.CateTypeItemBinding2;
import app.databinding.TypeInfoItemBinding;
import app.databinding.PriceItemBinding;
import app.databinding.DialogActionBinding;
import databinding.DialogLookwlBinding;
import app.databinding.PayDetailBinding;
import app.databinding.DialogQrdeladdrBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.DateTimePickerDialogBinding;
import app.databinding.DialogListBinding;
import app.databinding.SkuDialogBinding;
import app.databinding.TwoButtonDialogBindingImpl;
import app.databinding.SkuDialogBinding2;
import app.databinding.AddrOneFragmentBinding2;
import app.databinding.AddrTwoFragmentBinding2;
import app.databinding.RecyclerEmptyBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.SetxxFourBinding;
import app.databinding.SetxxOneFragmentBinding;
import databinding.SetxxThreeFragmentBinding;
import app.databinding.SetxxTwoFragmentBinding;
import app.databinding.TabFourBinding;
import app.databinding.TabJyFragmentBinding2;
import app.databinding.TabBarBinding;
import app.databinding.TabOneItemBinding2;
import app.databinding.ScrollTabsBindingImpl;
import app.databinding.TabTeamFragmentBinding2;
import app.databinding.TabThreeFragmentBinding2;
import app.databinding.TabTwoFragmentBinding2;
import app.databinding.EmptyListBinding;
import app.databinding.RecyclerRefreshBinding;
import app.databinding.PointsBinding;
import databinding.Zz2TwoFragmentBinding;
import app.databinding.OrderPriceBinding;
import app.databinding.CardItemBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.SingleImageBinding2;
import app.databinding.ImageItemBindingImpl;
import app.databinding.CateGoodsItemBinding4;
import app.databinding.HomeCateItemBinding;
import app.databinding.CateItemBinding2;
import app.databinding.GoodsItemBinding9;
import app.databinding.GoodsItemBinding11;
import app.databinding.GoodsItemBinding12;
import app.databinding.CateGoodsItemBinding;
import app.databinding.AssetsBinding;
import app.databinding.MyGoodsItemBinding;
import app.databinding.OrderRecordItemBinding;
import app.databinding.GoodsItemBinding3;
import app.databinding.UserAddressItemBinding;
import app.databinding.AddressItemBinding2;
import app.databinding.SimpleLineBinding;
import app.databinding.BankCardItemBinding;
import app.databinding.CartItemBinding2;
import app.databinding.CateGoodsItemBinding5;
import app.databinding.GoodsDetailPriceBinding;
import app.databinding.CateGoodsItemBinding7;
import app.databinding.GoodsPriceBinding;
import app.databinding.DividerBinding;
import app.databinding.SmallTextBinding;
import app.databinding.ShopItemBinding2;
import app.databinding.CouponItemBinding2;
import app.databinding.CouponItemBinding3;
import app.databinding.RecordItemBinding2;
import app.databinding.DjtjqMxItemBinding;
import app.databinding.ImageButtonBinding;
import app.databinding.GoodsBannerBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.GoodsItemBinding10;
import databinding.GqsfjlItemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.CateGoodsItemBinding2;
import app.databinding.TradeOrderBinding;
import app.databinding.CategoryListBinding2;
import app.databinding.GoodsItemBinding4;
import app.databinding.CoinItemBinding;
import app.databinding.GoodsItemBinding6;
import app.databinding.GoodsItemBinding7;
import app.databinding.OrderRecordItemBinding2;
import app.databinding.HangOrderItemBinding2;
import app.databinding.HangOrderItemBinding3;
import app.databinding.IntegralRecordItemBinding;
import app.databinding.JxGoodsItemBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.QuantityInputBinding;
import app.databinding.AddressEditBinding2;
import app.databinding.SearchBarBinding2;
import app.databinding.WithdrawItemBinding2;
import app.databinding.ConstraintItemBinding;
import app.databinding.RecordDetailBinding;
import app.databinding.CartItemBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.OrderItemBinding2;
import app.databinding.SingleLinearItemBinding;
import app.databinding.GoodsOrderItemBinding;
import databinding.PendReleaseBalanceItemBinding;
import app.databinding.AddressItemBinding;
import app.databinding.RecordBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SearchGoodsRowBinding;
import app.databinding.SearchGoodsItemBinding;
import app.databinding.ImageItemBinding;
import app.databinding.InterItemBinding;
import app.databinding.EmptyItemBinding;
import app.databinding.TjGoodsItemBinding2;
import app.databinding.WithdrawItemBinding4;
import app.databinding.ProfileBinding;
import app.databinding.TdSubItemBinding;
import app.databinding.TdlstjItemBinding;
import app.databinding.TeamMemberItemBinding;
import app.databinding.TeamMemberBinding;
import app.databinding.UserInfoItemBinding;
import app.databinding.TjGoodsItemBinding;
import app.databinding.JxGoodsItemBinding2;
import app.databinding.RefundGoodsItemBinding;
import app.databinding.RefundOrderItemBinding;
import app.databinding.WithdrawItemBinding3;
import app.databinding.RecordItemBinding3;
import app.databinding.RecordItemBinding4;
import app.databinding.HomeFragmentBinding3;
import app.databinding.BannerBinding2;
import app.databinding.PagingTabListHeaderBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout values and values are the local ids 1 to 221 that the switch in
   * getDataBinder uses as case labels. SparseIntArray.get returns 0 for a missing key, which is
   * why numbering starts at 1: a 0 can only mean the layout is not listed. Keys are kept sorted
   * and found by binary search, so a lookup among 221 entries needs about 8 comparisons (2^8 =
   * 256). The initial capacity of 221 equals the number of puts below, so filling the array needs
   * no growth.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(221);

  static {
    // Entries run in character-code order of layout name, from activity_about at 1 to
    // pagingitem_tablistheader at 221, with no gaps. '_' sorts after digits and before lowercase
    // letters, so activity_td2 (75) comes before activity_td_lstj (76). Each number must equal a
    // case label in getDataBinder. A number with no case would pass the > 0 check, fall out of the
    // switch and yield null.
    layoutIds.put(R.layout.activity_about, 1);
    // put on a key already present replaces its value. Listing a layout twice would keep only the
    // later number, and the case for the earlier number would no longer be reached from any layout
    // id.
    layoutIds.put(R.layout.activity_account_safe, 2);
    layoutIds.put(R.layout.activity_addaddr, 3);
    layoutIds.put(R.layout.activity_addgyladdr, 4);
    layoutIds.put(R.layout.activity_addrmanger, 5);
    layoutIds.put(R.layout.activity_aixin, 6);
    layoutIds.put(R.layout.activity_allcouponlist, 7);
    layoutIds.put(R.layout.activity_apply_tx, 8);
    layoutIds.put(R.layout.activity_applytuikuan, 9);
    layoutIds.put(R.layout.activity_bankmanager, 10);
    layoutIds.put(R.layout.activity_bankmanager_detail, 11);
    layoutIds.put(R.layout.activity_banktx, 12);
    layoutIds.put(R.layout.activity_bindjys, 13);
    layoutIds.put(R.layout.activity_buycart, 14);
    layoutIds.put(R.layout.activity_confirmorder, 15);
    layoutIds.put(R.layout.activity_contact_customer, 16);
    layoutIds.put(R.layout.activity_createrecharge, 17);
    layoutIds.put(R.layout.activity_curgoodsorder, 18);
    layoutIds.put(R.layout.activity_daysign, 19);
    layoutIds.put(R.layout.activity_deal_detail, 20);
    layoutIds.put(R.layout.activity_depay, 21);
    layoutIds.put(R.layout.activity_depayshow, 22);
    layoutIds.put(R.layout.activity_djtjqmx, 23);
    layoutIds.put(R.layout.activity_good_detailimg, 24);
    layoutIds.put(R.layout.activity_goodsdetail, 25);
    layoutIds.put(R.layout.activity_goodsdetail_trade, 26);
    layoutIds.put(R.layout.activity_goodsgyldetail, 27);
    layoutIds.put(R.layout.activity_goodshtmldetail, 28);
    layoutIds.put(R.layout.activity_goodsorderdetail, 29);
    layoutIds.put(R.layout.activity_gqsfjl, 30);
    layoutIds.put(R.layout.activity_guadan2, 31);
    layoutIds.put(R.layout.activity_guoji, 32);
    layoutIds.put(R.layout.activity_gyl_cate_goodslist, 33);
    layoutIds.put(R.layout.activity_gyl_goodslist, 34);
    layoutIds.put(R.layout.activity_hm, 35);
    layoutIds.put(R.layout.activity_hmbuy, 36);
    layoutIds.put(R.layout.activity_hmjl, 37);
    layoutIds.put(R.layout.activity_hmsell, 38);
    layoutIds.put(R.layout.activity_hmtb, 39);
    layoutIds.put(R.layout.activity_jifen, 40);
    layoutIds.put(R.layout.activity_jycatelist, 41);
    layoutIds.put(R.layout.activity_k_tx_1, 42);
    layoutIds.put(R.layout.activity_ktjl, 43);
    layoutIds.put(R.layout.activity_ktxjl, 44);
    layoutIds.put(R.layout.activity_launcher, 45);
    layoutIds.put(R.layout.activity_login, 46);
    layoutIds.put(R.layout.activity_lookmore, 47);
    layoutIds.put(R.layout.activity_main, 48);
    layoutIds.put(R.layout.activity_mecoupon, 49);
    layoutIds.put(R.layout.activity_meorder, 50);
    layoutIds.put(R.layout.activity_meorder2, 51);
    layoutIds.put(R.layout.activity_mxjl, 52);
    layoutIds.put(R.layout.activity_my_guadan, 53);
    layoutIds.put(R.layout.activity_my_zc, 54);
    layoutIds.put(R.layout.activity_notice, 55);
    layoutIds.put(R.layout.activity_orderjl, 56);
    layoutIds.put(R.layout.activity_pendrelease_balance, 57);
    layoutIds.put(R.layout.activity_qbye, 58);
    layoutIds.put(R.layout.activity_realabledate_verify, 59);
    layoutIds.put(R.layout.activity_realname_verify, 60);
    layoutIds.put(R.layout.activity_recharge, 61);
    layoutIds.put(R.layout.activity_rechargerecord, 62);
    layoutIds.put(R.layout.activity_regisiter, 63);
    layoutIds.put(R.layout.activity_releasebalnce_record, 64);
    layoutIds.put(R.layout.activity_search, 65);
    layoutIds.put(R.layout.activity_searchret, 66);
    layoutIds.put(R.layout.activity_setbank3, 67);
    layoutIds.put(R.layout.activity_setbank3_code, 68);
    layoutIds.put(R.layout.activity_setskxx, 69);
    layoutIds.put(R.layout.activity_sfjl, 70);
    layoutIds.put(R.layout.activity_store_income, 71);
    layoutIds.put(R.layout.activity_tabone2_new, 72);
    layoutIds.put(R.layout.activity_taxjl, 73);
    layoutIds.put(R.layout.activity_td, 74);
    layoutIds.put(R.layout.activity_td2, 75);
    layoutIds.put(R.layout.activity_td_lstj, 76);
    layoutIds.put(R.layout.activity_td_sub, 77);
    layoutIds.put(R.layout.activity_td_sub2, 78);
    layoutIds.put(R.layout.activity_tdjljl, 79);
    layoutIds.put(R.layout.activity_test, 80);
    layoutIds.put(R.layout.activity_text_content, 81);
    layoutIds.put(R.layout.activity_tishui, 82);
    layoutIds.put(R.layout.activity_trade_select_address, 83);
    layoutIds.put(R.layout.activity_tuiguang, 84);
    layoutIds.put(R.layout.activity_tuikuanlist, 85);
    layoutIds.put(R.layout.activity_tx, 86);
    layoutIds.put(R.layout.activity_txjl, 87);
    layoutIds.put(R.layout.activity_update_userinfo, 88);
    layoutIds.put(R.layout.activity_walletdetail, 89);
    layoutIds.put(R.layout.activity_web_pay, 90);
    layoutIds.put(R.layout.activity_wjmm, 91);
    layoutIds.put(R.layout.activity_wldetail, 92);
    layoutIds.put(R.layout.activity_xgmm, 93);
    layoutIds.put(R.layout.activity_xgzjmm, 94);
    layoutIds.put(R.layout.activity_xzhz, 95);
    layoutIds.put(R.layout.activity_zcjl2, 96);
    layoutIds.put(R.layout.activity_zhihuan, 97);
    layoutIds.put(R.layout.activity_zz, 98);
    // activity_zz2 closes the activity_ layouts at 99. From 100 on come the cate_, common_,
    // dialog_, fragment_, inlayout_, item_, layout_ and pagingitem_ layouts, in the same name
    // order.
    layoutIds.put(R.layout.activity_zz2, 99);
    layoutIds.put(R.layout.cate_child_big_tag, 100);
    layoutIds.put(R.layout.cate_child_tag, 101);
    layoutIds.put(R.layout.common_price_integral, 102);
    layoutIds.put(R.layout.dialog_lookcard_layout, 103);
    layoutIds.put(R.layout.dialog_lookwl_layout, 104);
    layoutIds.put(R.layout.dialog_pay_detail, 105);
    layoutIds.put(R.layout.dialog_qrdeladdr_layout, 106);
    layoutIds.put(R.layout.dialog_selectbacktype, 107);
    layoutIds.put(R.layout.dialog_selectdaterange, 108);
    layoutIds.put(R.layout.dialog_selectgyladdr_layout, 109);
    layoutIds.put(R.layout.dialog_selectgylsku, 110);
    layoutIds.put(R.layout.dialog_selectpaytype, 111);
    layoutIds.put(R.layout.dialog_selectsku, 112);
    // Dialog layouts hold 103 to 112 and fragment layouts hold 113 to 132. Inserting a layout in
    // name order would renumber every later entry and so every later case label. Appending it as
    // 222 changes only the new put, its case and its sKeys entry.
    layoutIds.put(R.layout.fragment_addrone, 113);
    layoutIds.put(R.layout.fragment_addrtwo, 114);
    layoutIds.put(R.layout.fragment_catechild, 115);
    layoutIds.put(R.layout.fragment_loadmorepage, 116);
    layoutIds.put(R.layout.fragment_setxxfour, 117);
    layoutIds.put(R.layout.fragment_setxxone, 118);
    layoutIds.put(R.layout.fragment_setxxthree, 119);
    layoutIds.put(R.layout.fragment_setxxtwo, 120);
    layoutIds.put(R.layout.fragment_tabfour, 121);
    layoutIds.put(R.layout.fragment_tabjy, 122);
    layoutIds.put(R.layout.fragment_tabnew, 123);
    layoutIds.put(R.layout.fragment_tabone, 124);
    layoutIds.put(R.layout.fragment_tabone2, 125);
    layoutIds.put(R.layout.fragment_tabteam2, 126);
    layoutIds.put(R.layout.fragment_tabthree, 127);
    layoutIds.put(R.layout.fragment_tabtwo, 128);
    layoutIds.put(R.layout.fragment_tabwhite, 129);
    layoutIds.put(R.layout.fragment_td, 130);
    layoutIds.put(R.layout.fragment_zz2_one, 131);
    layoutIds.put(R.layout.fragment_zz2_two, 132);
    layoutIds.put(R.layout.inlayout_goods_list_str, 133);
    // item_ layouts hold 134 to 148 and layout_ layouts hold 149 to 218; item_bank3 at 134 is the
    // first of them.
    layoutIds.put(R.layout.item_bank3, 134);
    layoutIds.put(R.layout.item_cate_cate_good, 135);
    layoutIds.put(R.layout.item_gooddetailimg, 136);
    layoutIds.put(R.layout.item_grid_1j4, 137);
    layoutIds.put(R.layout.item_gyl_cate_good, 138);
    layoutIds.put(R.layout.item_home_cate_good, 139);
    layoutIds.put(R.layout.item_jy_cate_good, 140);
    layoutIds.put(R.layout.item_jy_good, 141);
    layoutIds.put(R.layout.item_jy_good_shux, 142);
    layoutIds.put(R.layout.item_jy_goodcate, 143);
    layoutIds.put(R.layout.item_jy_goodcate_shux, 144);
    layoutIds.put(R.layout.item_m_zc, 145);
    layoutIds.put(R.layout.item_my_asset, 146);
    layoutIds.put(R.layout.item_recharge_order, 147);
    layoutIds.put(R.layout.item_zhihuan_good, 148);
    layoutIds.put(R.layout.layout_addrgylmanger_item, 149);
    layoutIds.put(R.layout.layout_addrmanger_item, 150);
    layoutIds.put(R.layout.layout_againtitledialog, 151);
    layoutIds.put(R.layout.layout_bankmanager_item, 152);
    layoutIds.put(R.layout.layout_buycartitem, 153);
    layoutIds.put(R.layout.layout_cateitem, 154);
    layoutIds.put(R.layout.layout_cateitem_new, 155);
    layoutIds.put(R.layout.layout_cateitem_new2, 156);
    layoutIds.put(R.layout.layout_cateitem_new_shux, 157);
    layoutIds.put(R.layout.layout_catetab_item, 158);
    layoutIds.put(R.layout.layout_catetab_item2, 159);
    layoutIds.put(R.layout.layout_confirmenterorderitem, 160);
    layoutIds.put(R.layout.layout_couponitem, 161);
    layoutIds.put(R.layout.layout_couponlistitem, 162);
    layoutIds.put(R.layout.layout_daysignitem, 163);
    layoutIds.put(R.layout.layout_djtjqmxitem, 164);
    layoutIds.put(R.layout.layout_goods_img_item, 165);
    layoutIds.put(R.layout.layout_goodsdetails_header, 166);
    layoutIds.put(R.layout.layout_goodsdetails_header_trade, 167);
    layoutIds.put(R.layout.layout_goodswrapitem, 168);
    layoutIds.put(R.layout.layout_gqsfjlitem, 169);
    layoutIds.put(R.layout.layout_guad_item, 170);
    layoutIds.put(R.layout.layout_guad_item_new, 171);
    layoutIds.put(R.layout.layout_gyl_item, 172);
    layoutIds.put(R.layout.layout_gylheader, 173);
    layoutIds.put(R.layout.layout_gylitem_shux, 174);
    layoutIds.put(R.layout.layout_hmjlitem, 175);
    layoutIds.put(R.layout.layout_home_tjhw, 176);
    layoutIds.put(R.layout.layout_home_tjhw_shux, 177);
    layoutIds.put(R.layout.layout_item_catechild_goods, 178);
    layoutIds.put(R.layout.layout_item_my_guadan, 179);
    layoutIds.put(R.layout.layout_item_sg_guad, 180);
    layoutIds.put(R.layout.layout_jifenitem, 181);
    layoutIds.put(R.layout.layout_jxhw_item, 182);
    layoutIds.put(R.layout.layout_jyheader, 183);
    layoutIds.put(R.layout.layout_jyinputnum, 184);
    layoutIds.put(R.layout.layout_jyinputnum_address, 185);
    layoutIds.put(R.layout.layout_jyinputpwd, 186);
    layoutIds.put(R.layout.layout_ktxjlitem, 187);
    layoutIds.put(R.layout.layout_msgtitledialog, 188);
    layoutIds.put(R.layout.layout_mxjlitem, 189);
    layoutIds.put(R.layout.layout_newbuycartitem, 190);
    layoutIds.put(R.layout.layout_notice_item, 191);
    layoutIds.put(R.layout.layout_orderitem, 192);
    layoutIds.put(R.layout.layout_orderjlitem, 193);
    layoutIds.put(R.layout.layout_orderjlitem2, 194);
    layoutIds.put(R.layout.layout_pendrelease_balance_item, 195);
    layoutIds.put(R.layout.layout_qreditaddr, 196);
    layoutIds.put(R.layout.layout_rechargejlitem, 197);
    layoutIds.put(R.layout.layout_searchitem, 198);
    layoutIds.put(R.layout.layout_searchretitem, 199);
    layoutIds.put(R.layout.layout_searchretitem_shux, 200);
    layoutIds.put(R.layout.layout_searchstoreitem, 201);
    layoutIds.put(R.layout.layout_skty_ee, 202);
    layoutIds.put(R.layout.layout_sy_pagtype, 203);
    layoutIds.put(R.layout.layout_syitem, 204);
    layoutIds.put(R.layout.layout_taxjl_item, 205);
    layoutIds.put(R.layout.layout_tdheader, 206);
    layoutIds.put(R.layout.layout_tditem, 207);
    layoutIds.put(R.layout.layout_tdlstj_item2, 208);
    layoutIds.put(R.layout.layout_tdnewitem, 209);
    // layout_tdsub2_newitem (210) precedes layout_tdsub_newitem (211) because the digit '2' sorts
    // before '_'.
    layoutIds.put(R.layout.layout_tdsub2_newitem, 210);
    layoutIds.put(R.layout.layout_tdsub_newitem, 211);
    layoutIds.put(R.layout.layout_tjhw, 212);
    layoutIds.put(R.layout.layout_tjhwitem, 213);
    layoutIds.put(R.layout.layout_tuikuangoodswrapitem, 214);
    layoutIds.put(R.layout.layout_tuikuanlistitem, 215);
    layoutIds.put(R.layout.layout_txjlitem, 216);
    layoutIds.put(R.layout.layout_walletdetailitem, 217);
    layoutIds.put(R.layout.layout_zcjl2item, 218);
    // The three pagingitem_ layouts end the table at 219, 220 and 221.
    layoutIds.put(R.layout.pagingitem_syheader, 219);
    layoutIds.put(R.layout.pagingitem_syheader2, 220);
    // 221 is both the highest local id and the entry count, and it is the same figure given as
    // capacity to layoutIds and to sKeys.
    layoutIds.put(R.layout.pagingitem_tablistheader, 221);
  }

  /**
   * Lists the mappers of the libraries this module builds on. Layouts missing from layoutIds get
   * null from this class, so a binding for them can only come from mappers such as these. Each
   * call builds a new list and new mapper instances. The capacity 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First in the list is the mapper of the androidx data binding baseAdapters library, built
    // with its no-argument constructor.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second is the mapper of the client.comm.commlib package. This class never calls either
    // mapper itself; it only hands them out through the returned list.
    result.add(new client.comm.commlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with one root view, in three steps. First the layout id
   * becomes a local id through layoutIds. Then the root view is checked for a tag. Last, the case
   * for that local id compares the tag and calls one binding constructor. An unlisted layout gives
   * null, a listed layout whose view has no tag throws RuntimeException, and a tag other than the
   * case's string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // No contains check is needed because a missing key reads as 0. Example:
    // R.layout.activity_about gives 1, R.layout.pagingitem_tablistheader gives 221, and any layout
    // id not put in the static block gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A local id of 0 skips both the tag check and the switch and ends at the final return of
    // null. So a view without any tag is not an error for a layout this class does not list.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read, and only once. The same view and component are then
      // passed unchanged to the chosen constructor.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the switch, so for any listed layout a missing tag fails with this one
        // message, whatever the local id.
        throw new RuntimeException("view must have a tag");
      }
      // Case N pairs with the put that stored N in layoutIds and with the sKeys entry for the same
      // layout. The label, the put, the tag literal inside the case and the sKeys key must change
      // together when a layout is added, removed or renamed.
      switch(localizedLayoutId) {
        // Every case has this shape: compare the tag with 'layout/' + layout name + '_0', build
        // the binding on a match, otherwise throw. The literal is the receiver of equals, so a tag
        // of any type is compared without a cast. Only a String equal to the literal char for char
        // matches.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            // A new binding object is created on each call and nothing here caches it, so two
            // calls with the same view give two distinct objects.
            return new AboutActivityBinding(component, view);
          }
          // Reached for any other tag, String or not; concatenation calls toString on it. Example:
          // the tag 'layout/activity_main_0' on this view gives 'The tag for activity_about is
          // invalid. Received: layout/activity_main_0'.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Each case ends in return or throw, so control never falls through into the next label;
        // the braces only scope the block.
        case  2: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new AccountSafeBindingImpl(component, view);
          }
          // IllegalArgumentException extends RuntimeException, so a caller catching
          // RuntimeException catches both this failure and the missing-tag failure. Only the
          // exception type and the message tell them apart.
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        // A layout's binding class cannot be worked out from the layout's name, as
        // activity_addaddr building AddAddrBinding2 shows. To find the class for a layout, search
        // this switch for its tag string.
        case  3: {
          if ("layout/activity_addaddr_0".equals(tag)) {
            return new AddAddrBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addaddr is invalid. Received: " + tag);
        }
        // activity_addgyladdr (4) follows activity_addaddr (3) because 'a' sorts before 'g' after
        // the shared 'add'. Each of the two accepts only its own tag.
        case  4: {
          if ("layout/activity_addgyladdr_0".equals(tag)) {
            return new AddGylAddrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addgyladdr is invalid. Received: " + tag);
        }
        // activity_addrmanger builds AddrMangerActivityBinding2. The separate layout
        // layout_addrmanger_item has its own local id 150 and its own class, AddressItemBinding2.
        case  5: {
          if ("layout/activity_addrmanger_0".equals(tag)) {
            return new AddrMangerActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addrmanger is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_aixin_0".equals(tag)) {
            return new AixinBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aixin is invalid. Received: " + tag);
        }
        // The message names the layout without the 'layout/' prefix and the '_0' suffix. It reads
        // activity_allcouponlist, while the accepted tag is 'layout/activity_allcouponlist_0'.
        case  7: {
          if ("layout/activity_allcouponlist_0".equals(tag)) {
            return new CouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_allcouponlist is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_apply_tx_0".equals(tag)) {
            return new ApplyTxActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_tx is invalid. Received: " + tag);
        }
        // activity_apply_tx (8) sorts before activity_applytuikuan (9) because '_' comes before
        // 't'. Their tags share 'layout/activity_apply' and are told apart only by the exact
        // comparison.
        case  9: {
          if ("layout/activity_applytuikuan_0".equals(tag)) {
            return new ApplyTuiKuanActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_applytuikuan is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_bankmanager_0".equals(tag)) {
            return new BankManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankmanager is invalid. Received: " + tag);
        }
        // activity_bankmanager_detail (11) and activity_bankmanager (10) share a prefix. Exact
        // equals keeps a view tagged for one from building the other's binding; that tag lands in
        // the throw instead.
        case  11: {
          if ("layout/activity_bankmanager_detail_0".equals(tag)) {
            return new BankCardBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankmanager_detail is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_banktx_0".equals(tag)) {
            return new BankTxActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_banktx is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_bindjys_0".equals(tag)) {
            return new BindJysBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindjys is invalid. Received: " + tag);
        }
        // activity_buycart builds BuyCartBinding. layout_buycartitem (153) and
        // layout_newbuycartitem (190) build CartItemBinding2 and CartItemBinding, two separate
        // classes reached only through their own tags.
        case  14: {
          if ("layout/activity_buycart_0".equals(tag)) {
            return new BuyCartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buycart is invalid. Received: " + tag);
        }
        // activity_confirmorder builds ConfirmOrderBinding2. Like every case, it returns before
        // the message string would be built, so a matching tag costs one comparison and one
        // constructor call.
        case  15: {
          if ("layout/activity_confirmorder_0".equals(tag)) {
            return new ConfirmOrderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirmorder is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_contact_customer_0".equals(tag)) {
            return new ContactCustomerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_customer is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_createrecharge_0".equals(tag)) {
            return new CreateRechargeActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_createrecharge is invalid. Received: " + tag);
        }
        // activity_curgoodsorder builds GoodsOrderDetailBinding2, while activity_goodsorderdetail
        // at 29 builds OrderDetailBinding2. The class for a tag is fixed by the case, not by any
        // likeness of names.
        case  18: {
          if ("layout/activity_curgoodsorder_0".equals(tag)) {
            return new GoodsOrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_curgoodsorder is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_daysign_0".equals(tag)) {
            return new DaySignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daysign is invalid. Received: " + tag);
        }
        // activity_deal_detail builds DealDetailBinding2. The underscore inside the name is part
        // of the tag, so 'layout/activity_dealdetail_0' would not match.
        case  20: {
          if ("layout/activity_deal_detail_0".equals(tag)) {
            return new DealDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deal_detail is invalid. Received: " + tag);
        }
        // activity_depay (21) and activity_depayshow (22) share their first letters. The shorter
        // name sorts first because it is a prefix of the longer one.
        case  21: {
          if ("layout/activity_depay_0".equals(tag)) {
            return new DePayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depay is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_depayshow_0".equals(tag)) {
            return new DePayShowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_depayshow is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_djtjqmx_0".equals(tag)) {
            return new DjtjqMxBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_djtjqmx is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_good_detailimg_0".equals(tag)) {
            return new GoodDetailImgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detailimg is invalid. Received: " + tag);
        }
        // activity_goodsdetail at 25 and activity_goodsdetail_trade at 26 build
        // GoodsDetailBinding3 and GoodsDetailTradeBinding. The '_trade' tag is rejected here by
        // the exact comparison and accepted only at 26.
        case  25: {
          if ("layout/activity_goodsdetail_0".equals(tag)) {
            return new GoodsDetailBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodsdetail is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_goodsdetail_trade_0".equals(tag)) {
            return new GoodsDetailTradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodsdetail_trade is invalid. Received: " + tag);
        }
        // activity_goodsgyldetail builds the class GoodsDetailBinding, which is a different class
        // from the GoodsDetailBinding3 built in case 25.
        case  27: {
          if ("layout/activity_goodsgyldetail_0".equals(tag)) {
            return new GoodsDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodsgyldetail is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_goodshtmldetail_0".equals(tag)) {
            return new GoodsHtmlDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodshtmldetail is invalid. Received: " + tag);
        }
        // activity_goodsorderdetail builds OrderDetailBinding2. The similarly named
        // GoodsOrderDetailBinding2 belongs to case 18 and is never returned here.
        case  29: {
          if ("layout/activity_goodsorderdetail_0".equals(tag)) {
            return new OrderDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goodsorderdetail is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_gqsfjl_0".equals(tag)) {
            return new GqsfjlActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gqsfjl is invalid. Received: " + tag);
        }
        // activity_guadan2 builds MyGuaDan2Binding, while activity_my_guadan at 53 builds
        // GuaDanBinding. The two tags and classes are separate entries in every table.
        case  31: {
          if ("layout/activity_guadan2_0".equals(tag)) {
            return new MyGuaDan2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guadan2 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_guoji_0".equals(tag)) {
            return new GuoJiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guoji is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/activity_gyl_cate_goodslist_0".equals(tag)) {
            return new CateGoodsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gyl_cate_goodslist is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/activity_gyl_goodslist_0".equals(tag)) {
            return new GylGoodsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gyl_goodslist is invalid. Received: " + tag);
        }
        // Five hm layouts follow in name order: activity_hm, hmbuy, hmjl, hmsell and hmtb, at 35
        // to 39. The list row layout_hmjlitem at 175 is a separate entry.
        case  35: {
          if ("layout/activity_hm_0".equals(tag)) {
            return new HmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hm is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/activity_hmbuy_0".equals(tag)) {
            return new HmBuyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmbuy is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_hmjl_0".equals(tag)) {
            return new HmjlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmjl is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_hmsell_0".equals(tag)) {
            return new HmSellBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmsell is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/activity_hmtb_0".equals(tag)) {
            return new HmTbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hmtb is invalid. Received: " + tag);
        }
        // activity_jifen builds PointsTabBinding; the PointsBinding built at 131 for
        // fragment_zz2_one is a different class.
        case  40: {
          if ("layout/activity_jifen_0".equals(tag)) {
            return new PointsTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jifen is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/activity_jycatelist_0".equals(tag)) {
            return new CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jycatelist is invalid. Received: " + tag);
        }
        // The tag is built from the full layout name plus '_0', giving 'layout/activity_k_tx_1_0'.
        // The '_1' belongs to the name, so only the final '_0' separates name from suffix when
        // reading a tag.
        case  42: {
          if ("layout/activity_k_tx_1_0".equals(tag)) {
            return new WithdrawBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_k_tx_1 is invalid. Received: " + tag);
        }
        // activity_ktjl (43) precedes activity_ktxjl (44) since 'j' sorts before 'x'. Each builds
        // its own class, KtOrderActivityBinding2 and KTxjlBinding.
        case  43: {
          if ("layout/activity_ktjl_0".equals(tag)) {
            return new KtOrderActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ktjl is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/activity_ktxjl_0".equals(tag)) {
            return new KTxjlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ktxjl is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new BgImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // activity_login builds AccountFormBinding. A view inflated from another layout but
        // carrying this tag would still get this class, because only the tag and the layout id's
        // local number are checked.
        case  46: {
          if ("layout/activity_login_0".equals(tag)) {
            return new AccountFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  47: {
          if ("layout/activity_lookmore_0".equals(tag)) {
            return new LookMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookmore is invalid. Received: " + tag);
        }
        // activity_main is local id 48. getLayoutId on 'layout/activity_main_0' returns the layout
        // id that leads back to this case.
        case  48: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/activity_mecoupon_0".equals(tag)) {
            return new MeCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mecoupon is invalid. Received: " + tag);
        }
        // activity_meorder (50) builds GoodsOrderBinding4 and activity_meorder2 (51) builds
        // RechargeOrderBindingImpl. The tags differ only by the '2', and each case accepts just
        // its own.
        case  50: {
          if ("layout/activity_meorder_0".equals(tag)) {
            return new GoodsOrderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meorder is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/activity_meorder2_0".equals(tag)) {
            return new RechargeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meorder2 is invalid. Received: " + tag);
        }
        // activity_mxjl builds TabPagerBinding2; layout_mxjlitem at 189 builds RecordDetailBinding
        // through its own case.
        case  52: {
          if ("layout/activity_mxjl_0".equals(tag)) {
            return new TabPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mxjl is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_my_guadan_0".equals(tag)) {
            return new GuaDanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_guadan is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_my_zc_0".equals(tag)) {
            return new AssetsTotalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_zc is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new NoticeListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_orderjl_0".equals(tag)) {
            return new OrderJlActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_orderjl is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_pendrelease_balance_0".equals(tag)) {
            return new PendReleaseBalanceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pendrelease_balance is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_qbye_0".equals(tag)) {
            return new QbyeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qbye is invalid. Received: " + tag);
        }
        // activity_realabledate_verify (59) precedes activity_realname_verify (60) because 'a'
        // sorts before 'n' after 'real'. Each accepts only its own tag.
        case  59: {
          if ("layout/activity_realabledate_verify_0".equals(tag)) {
            return new DateVerifyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realabledate_verify is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_realname_verify_0".equals(tag)) {
            return new RealNameVerifyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname_verify is invalid. Received: " + tag);
        }
        // activity_recharge (61) and activity_rechargerecord (62) build RechargeBinding and
        // RechargeRecordBinding. layout_rechargejlitem (197) and item_recharge_order (147) are
        // further separate entries.
        case  61: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new RechargeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_rechargerecord_0".equals(tag)) {
            return new RechargeRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rechargerecord is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_regisiter_0".equals(tag)) {
            return new RegisterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regisiter is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_releasebalnce_record_0".equals(tag)) {
            return new RefreshListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_releasebalnce_record is invalid. Received: " + tag);
        }
        // activity_search (65) and activity_searchret (66) build SearchBinding and
        // SearchRetBinding2. The search row layouts at 198 to 201 each have their own cases.
        case  65: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_searchret_0".equals(tag)) {
            return new SearchRetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searchret is invalid. Received: " + tag);
        }
        // Each layout name appears in four places: the put in layoutIds, the tag literal here, the
        // name in the message and the sKeys key. A mismatch between these strings and the layout
        // name is only found when a tag check fails at run time.
        case  67: {
          if ("layout/activity_setbank3_0".equals(tag)) {
            return new CreateBankBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setbank3 is invalid. Received: " + tag);
        }
        // activity_setbank3_code (68) follows activity_setbank3 (67) in name order and builds
        // Bank3CodeBinding2. Its tag must carry '_code' before the '_0'.
        case  68: {
          if ("layout/activity_setbank3_code_0".equals(tag)) {
            return new Bank3CodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setbank3_code is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_setskxx_0".equals(tag)) {
            return new SetSkxxBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setskxx is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_sfjl_0".equals(tag)) {
            return new SfJlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sfjl is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_store_income_0".equals(tag)) {
            return new StoreIncomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_income is invalid. Received: " + tag);
        }
        // activity_tabone2_new builds TabOneListBinding, while fragment_tabone2 at 125 builds
        // ScrollTabsBindingImpl. The two tags differ by the activity_ and fragment_ prefixes and
        // by '_new'.
        case  72: {
          if ("layout/activity_tabone2_new_0".equals(tag)) {
            return new TabOneListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tabone2_new is invalid. Received: " + tag);
        }
        // activity_taxjl builds TiShuijlBinding2. layout_taxjl_item at 205 builds
        // WithdrawItemBinding4 through its own case.
        case  73: {
          if ("layout/activity_taxjl_0".equals(tag)) {
            return new TiShuijlBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taxjl is invalid. Received: " + tag);
        }
        // activity_td, activity_td2, activity_td_lstj, activity_td_sub and activity_td_sub2 hold
        // 74 to 78. Each case accepts only its own full tag, so no tag of the group can build
        // another member's binding.
        case  74: {
          if ("layout/activity_td_0".equals(tag)) {
            return new TdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_td is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_td2_0".equals(tag)) {
            return new TdActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_td2 is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_td_lstj_0".equals(tag)) {
            return new TdlstjBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_td_lstj is invalid. Received: " + tag);
        }
        // activity_td_sub builds RefreshListBinding4. The RefreshListBinding2 of case 64 and the
        // RefreshListBinding3 of case 116 are separate classes bound to other layouts.
        case  77: {
          if ("layout/activity_td_sub_0".equals(tag)) {
            return new RefreshListBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_td_sub is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_td_sub2_0".equals(tag)) {
            return new TdSub2Binding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_td_sub2 is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_tdjljl_0".equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tdjljl is invalid. Received: " + tag);
        }
        // activity_test builds TestPlayerBinding and is listed like any other layout, so its tag
        // is checked the same way.
        case  80: {
          if ("layout/activity_test_0".equals(tag)) {
            return new TestPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_text_content_0".equals(tag)) {
            return new TextContentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_content is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_tishui_0".equals(tag)) {
            return new TiShuiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tishui is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_trade_select_address_0".equals(tag)) {
            return new TradeAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_select_address is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_tuiguang_0".equals(tag)) {
            return new TuiGuangBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuiguang is invalid. Received: " + tag);
        }
        // activity_tuikuanlist builds RefundListBindingImpl. The row layouts
        // layout_tuikuangoodswrapitem (214) and layout_tuikuanlistitem (215) build
        // RefundGoodsItemBinding and RefundOrderItemBinding.
        case  85: {
          if ("layout/activity_tuikuanlist_0".equals(tag)) {
            return new RefundListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuikuanlist is invalid. Received: " + tag);
        }
        // TxActivityBinding is imported from the databinding package, while most bindings here
        // come from app.databinding. Moving that class means updating the import, not this case.
        case  86: {
          if ("layout/activity_tx_0".equals(tag)) {
            return new TxActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tx is invalid. Received: " + tag);
        }
        // activity_txjl builds TxjlActivityBinding2. activity_tx at 86 and layout_txjlitem at 216
        // are separate entries with their own classes.
        case  87: {
          if ("layout/activity_txjl_0".equals(tag)) {
            return new TxjlActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_txjl is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_update_userinfo_0".equals(tag)) {
            return new UpdateUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_userinfo is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_walletdetail_0".equals(tag)) {
            return new WalletDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_walletdetail is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_web_pay_0".equals(tag)) {
            return new WebPayActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_pay is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_wjmm_0".equals(tag)) {
            return new WjmmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wjmm is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_wldetail_0".equals(tag)) {
            return new WlDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wldetail is invalid. Received: " + tag);
        }
        // activity_xgmm (93) and activity_xgzjmm (94) build XgmmBindingImpl and XgzjmmBinding.
        // 'xgm' sorts before 'xgz', which fixes their numbers.
        case  93: {
          if ("layout/activity_xgmm_0".equals(tag)) {
            return new XgmmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xgmm is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_xgzjmm_0".equals(tag)) {
            return new XgzjmmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xgzjmm is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_xzhz_0".equals(tag)) {
            return new XzhzActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xzhz is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_zcjl2_0".equals(tag)) {
            return new ZcJl2ActivityBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zcjl2 is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_zhihuan_0".equals(tag)) {
            return new ZhihuanListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhihuan is invalid. Received: " + tag);
        }
        // activity_zz (98) builds WalletBinding and activity_zz2 (99) builds
        // TabbedPagerBindingImpl. 'layout/activity_zz2_0' is rejected here because equals compares
        // the whole string.
        case  98: {
          if ("layout/activity_zz_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zz is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_zz2_0".equals(tag)) {
            return new TabbedPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zz2 is invalid. Received: " + tag);
        }
        // This is the first layout outside the activity_ group. From here on, the tags still
        // follow the same 'layout/' + name + '_0' pattern, whatever the name's prefix.
        case  100: {
          if ("layout/cate_child_big_tag_0".equals(tag)) {
            return new CateTypeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cate_child_big_tag is invalid. Received: " + tag);
        }
        // cate_child_big_tag (100) sorts before cate_child_tag (101) since 'b' precedes 't'. They
        // build CateTypeItemBinding2 and TypeInfoItemBinding.
        case  101: {
          if ("layout/cate_child_tag_0".equals(tag)) {
            return new TypeInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cate_child_tag is invalid. Received: " + tag);
        }
        // common_price_integral is the only common_ layout and builds PriceItemBinding.
        case  102: {
          if ("layout/common_price_integral_0".equals(tag)) {
            return new PriceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_price_integral is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/dialog_lookcard_layout_0".equals(tag)) {
            return new DialogActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lookcard_layout is invalid. Received: " + tag);
        }
        // DialogLookwlBinding comes from the databinding package according to the imports. So do
        // the bindings of cases 86, 119, 132, 169 and 195.
        case  104: {
          if ("layout/dialog_lookwl_layout_0".equals(tag)) {
            return new DialogLookwlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_lookwl_layout is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/dialog_pay_detail_0".equals(tag)) {
            return new PayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_detail is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/dialog_qrdeladdr_layout_0".equals(tag)) {
            return new DialogQrdeladdrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qrdeladdr_layout is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/dialog_selectbacktype_0".equals(tag)) {
            return new DialogButtonsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectbacktype is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/dialog_selectdaterange_0".equals(tag)) {
            return new DateTimePickerDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectdaterange is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/dialog_selectgyladdr_layout_0".equals(tag)) {
            return new DialogListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectgyladdr_layout is invalid. Received: " + tag);
        }
        // dialog_selectgylsku (110) builds SkuDialogBinding and dialog_selectsku (112) builds
        // SkuDialogBinding2. dialog_selectpaytype sits between them at 111 in name order.
        case  110: {
          if ("layout/dialog_selectgylsku_0".equals(tag)) {
            return new SkuDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectgylsku is invalid. Received: " + tag);
        }
        // dialog_selectpaytype builds TwoButtonDialogBindingImpl. As elsewhere, the message is
        // built only when the tag fails.
        case  111: {
          if ("layout/dialog_selectpaytype_0".equals(tag)) {
            return new TwoButtonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectpaytype is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/dialog_selectsku_0".equals(tag)) {
            return new SkuDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_selectsku is invalid. Received: " + tag);
        }
        // Fragment layouts start here at 113 and run to 132, in the same name order as their puts.
        case  113: {
          if ("layout/fragment_addrone_0".equals(tag)) {
            return new AddrOneFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addrone is invalid. Received: " + tag);
        }
        // fragment_addrtwo builds AddrTwoFragmentBinding2, next to fragment_addrone's
        // AddrOneFragmentBinding2 at 113.
        case  114: {
          if ("layout/fragment_addrtwo_0".equals(tag)) {
            return new AddrTwoFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addrtwo is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/fragment_catechild_0".equals(tag)) {
            return new RecyclerEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catechild is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/fragment_loadmorepage_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loadmorepage is invalid. Received: " + tag);
        }
        // The setxx fragments are numbered by name, not by the word in it: four is 117, one is
        // 118, three is 119 and two is 120.
        case  117: {
          if ("layout/fragment_setxxfour_0".equals(tag)) {
            return new SetxxFourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setxxfour is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/fragment_setxxone_0".equals(tag)) {
            return new SetxxOneFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setxxone is invalid. Received: " + tag);
        }
        // SetxxThreeFragmentBinding is the databinding-package class named in the imports. The
        // other three setxx fragments at 117, 118 and 120 use app.databinding classes.
        case  119: {
          if ("layout/fragment_setxxthree_0".equals(tag)) {
            return new SetxxThreeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setxxthree is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/fragment_setxxtwo_0".equals(tag)) {
            return new SetxxTwoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setxxtwo is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/fragment_tabfour_0".equals(tag)) {
            return new TabFourBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabfour is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/fragment_tabjy_0".equals(tag)) {
            return new TabJyFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabjy is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/fragment_tabnew_0".equals(tag)) {
            return new TabBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabnew is invalid. Received: " + tag);
        }
        // fragment_tabone (124) and fragment_tabone2 (125) build TabOneItemBinding2 and
        // ScrollTabsBindingImpl. A view tagged 'layout/fragment_tabone2_0' that reaches this case
        // ends in the throw.
        case  124: {
          if ("layout/fragment_tabone_0".equals(tag)) {
            return new TabOneItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabone is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/fragment_tabone2_0".equals(tag)) {
            return new ScrollTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabone2 is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/fragment_tabteam2_0".equals(tag)) {
            return new TabTeamFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabteam2 is invalid. Received: " + tag);
        }
        // fragment_tabthree (127), fragment_tabtwo (128) and fragment_tabwhite (129) follow name
        // order. tabwhite builds EmptyListBinding, not a Tab-named class.
        case  127: {
          if ("layout/fragment_tabthree_0".equals(tag)) {
            return new TabThreeFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabthree is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/fragment_tabtwo_0".equals(tag)) {
            return new TabTwoFragmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabtwo is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/fragment_tabwhite_0".equals(tag)) {
            return new EmptyListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tabwhite is invalid. Received: " + tag);
        }
        // fragment_td builds RecyclerRefreshBinding, while activity_td at 74 builds TdBinding. The
        // prefix in the tag decides between them.
        case  130: {
          if ("layout/fragment_td_0".equals(tag)) {
            return new RecyclerRefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_td is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/fragment_zz2_one_0".equals(tag)) {
            return new PointsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zz2_one is invalid. Received: " + tag);
        }
        // Zz2TwoFragmentBinding resolves through its databinding-package import. fragment_zz2_one
        // at 131 builds PointsBinding from app.databinding.
        case  132: {
          if ("layout/fragment_zz2_two_0".equals(tag)) {
            return new Zz2TwoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zz2_two is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/inlayout_goods_list_str_0".equals(tag)) {
            return new OrderPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inlayout_goods_list_str is invalid. Received: " + tag);
        }
        // item_bank3 opens the item_ layouts, which run from 134 to 148.
        case  134: {
          if ("layout/item_bank3_0".equals(tag)) {
            return new CardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bank3 is invalid. Received: " + tag);
        }
        // item_cate_cate_good builds CategoryItemBinding2. The similarly shaped item_gyl_cate_good
        // (138) and item_jy_cate_good (140) build CateGoodsItemBinding4 and CateItemBinding2.
        case  135: {
          if ("layout/item_cate_cate_good_0".equals(tag)) {
            return new CategoryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cate_cate_good is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_gooddetailimg_0".equals(tag)) {
            return new SingleImageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gooddetailimg is invalid. Received: " + tag);
        }
        // item_grid_1j4 builds ImageItemBindingImpl. layout_searchstoreitem at 201 builds the
        // separate class ImageItemBinding.
        case  137: {
          if ("layout/item_grid_1j4_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_1j4 is invalid. Received: " + tag);
        }
        case  138: {
          if ("layout/item_gyl_cate_good_0".equals(tag)) {
            return new CateGoodsItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gyl_cate_good is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_home_cate_good_0".equals(tag)) {
            return new HomeCateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_cate_good is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_jy_cate_good_0".equals(tag)) {
            return new CateItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jy_cate_good is invalid. Received: " + tag);
        }
        // item_jy_good (141) and item_jy_good_shux (142) differ by '_shux'. The same pairing of a
        // name with a '_shux' variant recurs at 143/144, 155/157, 176/177 and 199/200, each with
        // its own binding class.
        case  141: {
          if ("layout/item_jy_good_0".equals(tag)) {
            return new GoodsItemBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jy_good is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_jy_good_shux_0".equals(tag)) {
            return new GoodsItemBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jy_good_shux is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/item_jy_goodcate_0".equals(tag)) {
            return new GoodsItemBinding12(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jy_goodcate is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/item_jy_goodcate_shux_0".equals(tag)) {
            return new CateGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jy_goodcate_shux is invalid. Received: " + tag);
        }
        // item_m_zc (145) sorts before item_my_asset (146) because '_' precedes 'y'. They build
        // AssetsBinding and MyGoodsItemBinding.
        case  145: {
          if ("layout/item_m_zc_0".equals(tag)) {
            return new AssetsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_m_zc is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/item_my_asset_0".equals(tag)) {
            return new MyGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_asset is invalid. Received: " + tag);
        }
        // item_recharge_order builds OrderRecordItemBinding. layout_item_catechild_goods at 178
        // builds OrderRecordItemBinding2.
        case  147: {
          if ("layout/item_recharge_order_0".equals(tag)) {
            return new OrderRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_order is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/item_zhihuan_good_0".equals(tag)) {
            return new GoodsItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zhihuan_good is invalid. Received: " + tag);
        }
        // layout_ layouts start here at 149 and run to 218. layout_addrgylmanger_item sorts before
        // layout_addrmanger_item because 'g' precedes 'm'.
        case  149: {
          if ("layout/layout_addrgylmanger_item_0".equals(tag)) {
            return new UserAddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addrgylmanger_item is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/layout_addrmanger_item_0".equals(tag)) {
            return new AddressItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_addrmanger_item is invalid. Received: " + tag);
        }
        // layout_againtitledialog builds SimpleLineBinding, while layout_msgtitledialog at 188
        // builds ConstraintItemBinding.
        case  151: {
          if ("layout/layout_againtitledialog_0".equals(tag)) {
            return new SimpleLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_againtitledialog is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/layout_bankmanager_item_0".equals(tag)) {
            return new BankCardItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bankmanager_item is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/layout_buycartitem_0".equals(tag)) {
            return new CartItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_buycartitem is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/layout_cateitem_0".equals(tag)) {
            return new CateGoodsItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cateitem is invalid. Received: " + tag);
        }
        // layout_cateitem_new maps to GoodsPriceBinding (a CateGoodsItemBinding9), and
        // layout_cateitem_new2 in the next case to CateGoodsItemBinding7.
        case  155: {
          if ("layout/layout_cateitem_new_0".equals(tag)) {
            return new GoodsPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cateitem_new is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/layout_cateitem_new2_0".equals(tag)) {
            return new CateGoodsItemBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cateitem_new2 is invalid. Received: " + tag);
        }
        // layout_cateitem_new_shux closes the four layout_cateitem entries, 154 to 157, and builds
        // GoodsDetailPriceBinding.
        case  157: {
          if ("layout/layout_cateitem_new_shux_0".equals(tag)) {
            return new GoodsDetailPriceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cateitem_new_shux is invalid. Received: " + tag);
        }
        // layout_catetab_item (158) and layout_catetab_item2 (159) build DividerBinding and
        // SmallTextBinding. The shorter name sorts first as a prefix of the longer.
        case  158: {
          if ("layout/layout_catetab_item_0".equals(tag)) {
            return new DividerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_catetab_item is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/layout_catetab_item2_0".equals(tag)) {
            return new SmallTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_catetab_item2 is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/layout_confirmenterorderitem_0".equals(tag)) {
            return new ShopItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirmenterorderitem is invalid. Received: " + tag);
        }
        // layout_couponitem (161) and layout_couponlistitem (162) build CouponItemBinding2 and
        // CouponItemBinding3. activity_allcouponlist at 7 uses CouponListBindingImpl.
        case  161: {
          if ("layout/layout_couponitem_0".equals(tag)) {
            return new CouponItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_couponitem is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/layout_couponlistitem_0".equals(tag)) {
            return new CouponItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_couponlistitem is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/layout_daysignitem_0".equals(tag)) {
            return new RecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_daysignitem is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/layout_djtjqmxitem_0".equals(tag)) {
            return new DjtjqMxItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_djtjqmxitem is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/layout_goods_img_item_0".equals(tag)) {
            return new ImageButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goods_img_item is invalid. Received: " + tag);
        }
        // layout_goodsdetails_header (166) builds GoodsBannerBinding and its '_trade' variant
        // (167) builds SimpleLayoutBinding. Each accepts only its own tag.
        case  166: {
          if ("layout/layout_goodsdetails_header_0".equals(tag)) {
            return new GoodsBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goodsdetails_header is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/layout_goodsdetails_header_trade_0".equals(tag)) {
            return new SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goodsdetails_header_trade is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/layout_goodswrapitem_0".equals(tag)) {
            return new GoodsItemBinding10(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_goodswrapitem is invalid. Received: " + tag);
        }
        // GqsfjlItemBinding comes from the databinding package per the imports. activity_gqsfjl at
        // 30 builds GqsfjlActivityBinding2 from app.databinding.
        case  169: {
          if ("layout/layout_gqsfjlitem_0".equals(tag)) {
            return new GqsfjlItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gqsfjlitem is invalid. Received: " + tag);
        }
        // layout_guad_item (170) and layout_guad_item_new (171) build OrderItemBinding and
        // TradeOrderBinding. The longer tag fails here and passes only at 171.
        case  170: {
          if ("layout/layout_guad_item_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guad_item is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/layout_guad_item_new_0".equals(tag)) {
            return new TradeOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_guad_item_new is invalid. Received: " + tag);
        }
        // layout_gyl_item (172), layout_gylheader (173) and layout_gylitem_shux (174) sort as '_'
        // < 'h' < 'i'. They build CateGoodsItemBinding2, CategoryListBinding2 and
        // GoodsItemBinding4.
        case  172: {
          if ("layout/layout_gyl_item_0".equals(tag)) {
            return new CateGoodsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gyl_item is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/layout_gylheader_0".equals(tag)) {
            return new CategoryListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gylheader is invalid. Received: " + tag);
        }
        case  174: {
          if ("layout/layout_gylitem_shux_0".equals(tag)) {
            return new GoodsItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gylitem_shux is invalid. Received: " + tag);
        }
        case  175: {
          if ("layout/layout_hmjlitem_0".equals(tag)) {
            return new CoinItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_hmjlitem is invalid. Received: " + tag);
        }
        case  176: {
          if ("layout/layout_home_tjhw_0".equals(tag)) {
            return new GoodsItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_tjhw is invalid. Received: " + tag);
        }
        case  177: {
          if ("layout/layout_home_tjhw_shux_0".equals(tag)) {
            return new GoodsItemBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_tjhw_shux is invalid. Received: " + tag);
        }
        case  178: {
          if ("layout/layout_item_catechild_goods_0".equals(tag)) {
            return new OrderRecordItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_catechild_goods is invalid. Received: " + tag);
        }
        // layout_item_my_guadan (179) and layout_item_sg_guad (180) build HangOrderItemBinding2
        // and HangOrderItemBinding3.
        case  179: {
          if ("layout/layout_item_my_guadan_0".equals(tag)) {
            return new HangOrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_my_guadan is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/layout_item_sg_guad_0".equals(tag)) {
            return new HangOrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_sg_guad is invalid. Received: " + tag);
        }
        case  181: {
          if ("layout/layout_jifenitem_0".equals(tag)) {
            return new IntegralRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jifenitem is invalid. Received: " + tag);
        }
        case  182: {
          if ("layout/layout_jxhw_item_0".equals(tag)) {
            return new JxGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jxhw_item is invalid. Received: " + tag);
        }
        // layout_jyheader builds HomeFragmentBinding. pagingitem_syheader at 219 builds the
        // separate class HomeFragmentBinding3.
        case  183: {
          if ("layout/layout_jyheader_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jyheader is invalid. Received: " + tag);
        }
        // layout_jyinputnum (184) and layout_jyinputnum_address (185) build QuantityInputBinding
        // and AddressEditBinding2. Exact comparison keeps the '_address' tag out of this case.
        case  184: {
          if ("layout/layout_jyinputnum_0".equals(tag)) {
            return new QuantityInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jyinputnum is invalid. Received: " + tag);
        }
        case  185: {
          if ("layout/layout_jyinputnum_address_0".equals(tag)) {
            return new AddressEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jyinputnum_address is invalid. Received: " + tag);
        }
        // layout_jyinputpwd builds SearchBarBinding2 and follows the two jyinputnum entries
        // because 'p' sorts after 'n'.
        case  186: {
          if ("layout/layout_jyinputpwd_0".equals(tag)) {
            return new SearchBarBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_jyinputpwd is invalid. Received: " + tag);
        }
        case  187: {
          if ("layout/layout_ktxjlitem_0".equals(tag)) {
            return new WithdrawItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ktxjlitem is invalid. Received: " + tag);
        }
        case  188: {
          if ("layout/layout_msgtitledialog_0".equals(tag)) {
            return new ConstraintItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_msgtitledialog is invalid. Received: " + tag);
        }
        case  189: {
          if ("layout/layout_mxjlitem_0".equals(tag)) {
            return new RecordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mxjlitem is invalid. Received: " + tag);
        }
        case  190: {
          if ("layout/layout_newbuycartitem_0".equals(tag)) {
            return new CartItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_newbuycartitem is invalid. Received: " + tag);
        }
        case  191: {
          if ("layout/layout_notice_item_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_notice_item is invalid. Received: " + tag);
        }
        // layout_orderitem (192), layout_orderjlitem (193) and layout_orderjlitem2 (194) each
        // accept only their own tag. OrderItemBinding2 here is separate from the OrderItemBinding
        // of case 170.
        case  192: {
          if ("layout/layout_orderitem_0".equals(tag)) {
            return new OrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_orderitem is invalid. Received: " + tag);
        }
        case  193: {
          if ("layout/layout_orderjlitem_0".equals(tag)) {
            return new SingleLinearItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_orderjlitem is invalid. Received: " + tag);
        }
        case  194: {
          if ("layout/layout_orderjlitem2_0".equals(tag)) {
            return new GoodsOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_orderjlitem2 is invalid. Received: " + tag);
        }
        // PendReleaseBalanceItemBinding is taken from the databinding package. The layout
        // activity_pendrelease_balance at 57 builds the app.databinding class
        // PendReleaseBalanceBinding.
        case  195: {
          if ("layout/layout_pendrelease_balance_item_0".equals(tag)) {
            return new PendReleaseBalanceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pendrelease_balance_item is invalid. Received: " + tag);
        }
        // layout_qreditaddr builds AddressItemBinding, while layout_addrmanger_item at 150 builds
        // AddressItemBinding2.
        case  196: {
          if ("layout/layout_qreditaddr_0".equals(tag)) {
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_qreditaddr is invalid. Received: " + tag);
        }
        case  197: {
          if ("layout/layout_rechargejlitem_0".equals(tag)) {
            return new RecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rechargejlitem is invalid. Received: " + tag);
        }
        case  198: {
          if ("layout/layout_searchitem_0".equals(tag)) {
            return new SingleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchitem is invalid. Received: " + tag);
        }
        case  199: {
          if ("layout/layout_searchretitem_0".equals(tag)) {
            return new SearchGoodsRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchretitem is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/layout_searchretitem_shux_0".equals(tag)) {
            return new SearchGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchretitem_shux is invalid. Received: " + tag);
        }
        case  201: {
          if ("layout/layout_searchstoreitem_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchstoreitem is invalid. Received: " + tag);
        }
        // layout_skty_ee (202), layout_sy_pagtype (203) and layout_syitem (204) follow name order,
        // with '_' before 'i' placing sy_pagtype ahead of syitem.
        case  202: {
          if ("layout/layout_skty_ee_0".equals(tag)) {
            return new InterItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_skty_ee is invalid. Received: " + tag);
        }
        case  203: {
          if ("layout/layout_sy_pagtype_0".equals(tag)) {
            return new EmptyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sy_pagtype is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/layout_syitem_0".equals(tag)) {
            return new TjGoodsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_syitem is invalid. Received: " + tag);
        }
        // layout_taxjl_item builds WithdrawItemBinding4. WithdrawItemBinding2 (187) and
        // WithdrawItemBinding3 (216) belong to layout_ktxjlitem and layout_txjlitem.
        case  205: {
          if ("layout/layout_taxjl_item_0".equals(tag)) {
            return new WithdrawItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_taxjl_item is invalid. Received: " + tag);
        }
        // The td rows run from 206 to 211: tdheader, tditem, tdlstj_item2, tdnewitem,
        // tdsub2_newitem and tdsub_newitem. Each builds a differently named class.
        case  206: {
          if ("layout/layout_tdheader_0".equals(tag)) {
            return new ProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tdheader is invalid. Received: " + tag);
        }
        case  207: {
          if ("layout/layout_tditem_0".equals(tag)) {
            return new TdSubItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tditem is invalid. Received: " + tag);
        }
        case  208: {
          if ("layout/layout_tdlstj_item2_0".equals(tag)) {
            return new TdlstjItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tdlstj_item2 is invalid. Received: " + tag);
        }
        case  209: {
          if ("layout/layout_tdnewitem_0".equals(tag)) {
            return new TeamMemberItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tdnewitem is invalid. Received: " + tag);
        }
        // layout_tdsub2_newitem sits at 210, before layout_tdsub_newitem at 211, since '2' sorts
        // before '_'. Their tags differ only there, and each case accepts just its own.
        case  210: {
          if ("layout/layout_tdsub2_newitem_0".equals(tag)) {
            return new TeamMemberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tdsub2_newitem is invalid. Received: " + tag);
        }
        case  211: {
          if ("layout/layout_tdsub_newitem_0".equals(tag)) {
            return new UserInfoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tdsub_newitem is invalid. Received: " + tag);
        }
        // layout_tjhw (212) builds TjGoodsItemBinding and layout_tjhwitem (213) builds
        // JxGoodsItemBinding2. The JxGoodsItemBinding of case 182 is a different class.
        case  212: {
          if ("layout/layout_tjhw_0".equals(tag)) {
            return new TjGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tjhw is invalid. Received: " + tag);
        }
        case  213: {
          if ("layout/layout_tjhwitem_0".equals(tag)) {
            return new JxGoodsItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tjhwitem is invalid. Received: " + tag);
        }
        // layout_tuikuangoodswrapitem (214) and layout_tuikuanlistitem (215) build
        // RefundGoodsItemBinding and RefundOrderItemBinding.
        case  214: {
          if ("layout/layout_tuikuangoodswrapitem_0".equals(tag)) {
            return new RefundGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tuikuangoodswrapitem is invalid. Received: " + tag);
        }
        case  215: {
          if ("layout/layout_tuikuanlistitem_0".equals(tag)) {
            return new RefundOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tuikuanlistitem is invalid. Received: " + tag);
        }
        case  216: {
          if ("layout/layout_txjlitem_0".equals(tag)) {
            return new WithdrawItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_txjlitem is invalid. Received: " + tag);
        }
        // layout_walletdetailitem builds RecordItemBinding3 and layout_zcjl2item builds
        // RecordItemBinding4. RecordItemBinding2 belongs to layout_daysignitem at 163.
        case  217: {
          if ("layout/layout_walletdetailitem_0".equals(tag)) {
            return new RecordItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_walletdetailitem is invalid. Received: " + tag);
        }
        case  218: {
          if ("layout/layout_zcjl2item_0".equals(tag)) {
            return new RecordItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_zcjl2item is invalid. Received: " + tag);
        }
        // The pagingitem_ layouts, 219 to 221, are the last three cases.
        case  219: {
          if ("layout/pagingitem_syheader_0".equals(tag)) {
            return new HomeFragmentBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for pagingitem_syheader is invalid. Received: " + tag);
        }
        // pagingitem_syheader2 builds BannerBinding2, separate from the HomeFragmentBinding3 of
        // pagingitem_syheader one case earlier.
        case  220: {
          if ("layout/pagingitem_syheader2_0".equals(tag)) {
            return new BannerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pagingitem_syheader2 is invalid. Received: " + tag);
        }
        // The highest label, 221, matches the last put in layoutIds. A layout added after it would
        // take 222, which means a new case here, a put there and a key in sKeys.
        case  221: {
          if ("layout/pagingitem_tablistheader_0".equals(tag)) {
            return new PagingTabListHeaderBinding(component, view);
          }
          // Like every other case, this throw leaves the method. With the table as it stands, the
          // return of null after the switch is reached only for local id 0.
          throw new IllegalArgumentException("The tag for pagingitem_tablistheader is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every listed id has a case
    // that returns or throws. The view is not examined on this path.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views. It repeats the single-view
   * steps on views[0], but its switch has no cases, so after the tag check it returns null for
   * every layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: a missing key gives 0 and skips to the final
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the one outcome other than null: a listed layout whose first view has no tag
        // throws before the switch.
        throw new RuntimeException("view must have a tag");
      }
      // No layout listed in layoutIds has a case here, so every local id passes through to the
      // return of null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The bindings use the BR ids as plain numbers, and no names for them are kept.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The same null comes back for every localId, 0 included; nothing else in this class reads BR
    // ids.
    return null;
  }

  /**
   * Works in the reverse direction of getDataBinder, from a root view tag to the layout id, or 0
   * for a null tag or a tag that is not one of the 221 keys. Round trip: 'layout/activity_main_0'
   * gives R.layout.activity_main, layoutIds maps that to 48, and case 48 accepts the same tag and
   * builds MainBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return gives 0 for null without touching sKeys, so a null tag does not trigger
    // loading of InnerLayoutIdLookup.
    if(tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static block, so the map is built on the
    // first non-null call here, not when this class loads. A bare name such as 'activity_main',
    // without prefix and suffix, is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. 0 serves as the answer for an unknown tag
    // because Android never assigns 0 as a resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps each layout tag to its layout resource id.
  public abstract static class InnerLayoutIdLookup {
    /**
     * Values are the same R.layout values that layoutIds takes as keys, so a result of getLayoutId
     * fits getDataBinder's layoutId parameter. HashMap rounds the capacity 221 up to a 256-slot
     * table with a resize threshold of 192 at the default load factor 0.75. The 221 puts below
     * cross that threshold once, and the table grows to 512 slots.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(221);

    static {
      // Entries follow the order of the layoutIds puts. Each key repeats, letter for letter, the
      // literal that the matching case compares the tag with.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // HashMap.put on an existing key replaces the value, so a duplicated key would keep only the
      // later layout id.
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_addaddr_0", R.layout.activity_addaddr);
      sKeys.put("layout/activity_addgyladdr_0", R.layout.activity_addgyladdr);
      sKeys.put("layout/activity_addrmanger_0", R.layout.activity_addrmanger);
      sKeys.put("layout/activity_aixin_0", R.layout.activity_aixin);
      sKeys.put("layout/activity_allcouponlist_0", R.layout.activity_allcouponlist);
      sKeys.put("layout/activity_apply_tx_0", R.layout.activity_apply_tx);
      sKeys.put("layout/activity_applytuikuan_0", R.layout.activity_applytuikuan);
      sKeys.put("layout/activity_bankmanager_0", R.layout.activity_bankmanager);
      sKeys.put("layout/activity_bankmanager_detail_0", R.layout.activity_bankmanager_detail);
      sKeys.put("layout/activity_banktx_0", R.layout.activity_banktx);
      sKeys.put("layout/activity_bindjys_0", R.layout.activity_bindjys);
      sKeys.put("layout/activity_buycart_0", R.layout.activity_buycart);
      sKeys.put("layout/activity_confirmorder_0", R.layout.activity_confirmorder);
      sKeys.put("layout/activity_contact_customer_0", R.layout.activity_contact_customer);
      sKeys.put("layout/activity_createrecharge_0", R.layout.activity_createrecharge);
      sKeys.put("layout/activity_curgoodsorder_0", R.layout.activity_curgoodsorder);
      sKeys.put("layout/activity_daysign_0", R.layout.activity_daysign);
      sKeys.put("layout/activity_deal_detail_0", R.layout.activity_deal_detail);
      sKeys.put("layout/activity_depay_0", R.layout.activity_depay);
      sKeys.put("layout/activity_depayshow_0", R.layout.activity_depayshow);
      sKeys.put("layout/activity_djtjqmx_0", R.layout.activity_djtjqmx);
      sKeys.put("layout/activity_good_detailimg_0", R.layout.activity_good_detailimg);
      sKeys.put("layout/activity_goodsdetail_0", R.layout.activity_goodsdetail);
      sKeys.put("layout/activity_goodsdetail_trade_0", R.layout.activity_goodsdetail_trade);
      sKeys.put("layout/activity_goodsgyldetail_0", R.layout.activity_goodsgyldetail);
      sKeys.put("layout/activity_goodshtmldetail_0", R.layout.activity_goodshtmldetail);
      sKeys.put("layout/activity_goodsorderdetail_0", R.layout.activity_goodsorderdetail);
      sKeys.put("layout/activity_gqsfjl_0", R.layout.activity_gqsfjl);
      sKeys.put("layout/activity_guadan2_0", R.layout.activity_guadan2);
      sKeys.put("layout/activity_guoji_0", R.layout.activity_guoji);
      sKeys.put("layout/activity_gyl_cate_goodslist_0", R.layout.activity_gyl_cate_goodslist);
      sKeys.put("layout/activity_gyl_goodslist_0", R.layout.activity_gyl_goodslist);
      sKeys.put("layout/activity_hm_0", R.layout.activity_hm);
      sKeys.put("layout/activity_hmbuy_0", R.layout.activity_hmbuy);
      sKeys.put("layout/activity_hmjl_0", R.layout.activity_hmjl);
      sKeys.put("layout/activity_hmsell_0", R.layout.activity_hmsell);
      sKeys.put("layout/activity_hmtb_0", R.layout.activity_hmtb);
      sKeys.put("layout/activity_jifen_0", R.layout.activity_jifen);
      sKeys.put("layout/activity_jycatelist_0", R.layout.activity_jycatelist);
      // The key for activity_k_tx_1 is 'layout/activity_k_tx_1_0': the layout name is kept whole,
      // '_1' included, before '_0' is added.
      sKeys.put("layout/activity_k_tx_1_0", R.layout.activity_k_tx_1);
      sKeys.put("layout/activity_ktjl_0", R.layout.activity_ktjl);
      sKeys.put("layout/activity_ktxjl_0", R.layout.activity_ktxjl);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lookmore_0", R.layout.activity_lookmore);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mecoupon_0", R.layout.activity_mecoupon);
      sKeys.put("layout/activity_meorder_0", R.layout.activity_meorder);
      sKeys.put("layout/activity_meorder2_0", R.layout.activity_meorder2);
      sKeys.put("layout/activity_mxjl_0", R.layout.activity_mxjl);
      sKeys.put("layout/activity_my_guadan_0", R.layout.activity_my_guadan);
      sKeys.put("layout/activity_my_zc_0", R.layout.activity_my_zc);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_orderjl_0", R.layout.activity_orderjl);
      sKeys.put("layout/activity_pendrelease_balance_0", R.layout.activity_pendrelease_balance);
      sKeys.put("layout/activity_qbye_0", R.layout.activity_qbye);
      sKeys.put("layout/activity_realabledate_verify_0", R.layout.activity_realabledate_verify);
      sKeys.put("layout/activity_realname_verify_0", R.layout.activity_realname_verify);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_rechargerecord_0", R.layout.activity_rechargerecord);
      sKeys.put("layout/activity_regisiter_0", R.layout.activity_regisiter);
      sKeys.put("layout/activity_releasebalnce_record_0", R.layout.activity_releasebalnce_record);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_searchret_0", R.layout.activity_searchret);
      sKeys.put("layout/activity_setbank3_0", R.layout.activity_setbank3);
      sKeys.put("layout/activity_setbank3_code_0", R.layout.activity_setbank3_code);
      sKeys.put("layout/activity_setskxx_0", R.layout.activity_setskxx);
      sKeys.put("layout/activity_sfjl_0", R.layout.activity_sfjl);
      sKeys.put("layout/activity_store_income_0", R.layout.activity_store_income);
      sKeys.put("layout/activity_tabone2_new_0", R.layout.activity_tabone2_new);
      sKeys.put("layout/activity_taxjl_0", R.layout.activity_taxjl);
      sKeys.put("layout/activity_td_0", R.layout.activity_td);
      sKeys.put("layout/activity_td2_0", R.layout.activity_td2);
      sKeys.put("layout/activity_td_lstj_0", R.layout.activity_td_lstj);
      sKeys.put("layout/activity_td_sub_0", R.layout.activity_td_sub);
      sKeys.put("layout/activity_td_sub2_0", R.layout.activity_td_sub2);
      sKeys.put("layout/activity_tdjljl_0", R.layout.activity_tdjljl);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_text_content_0", R.layout.activity_text_content);
      sKeys.put("layout/activity_tishui_0", R.layout.activity_tishui);
      sKeys.put("layout/activity_trade_select_address_0", R.layout.activity_trade_select_address);
      sKeys.put("layout/activity_tuiguang_0", R.layout.activity_tuiguang);
      sKeys.put("layout/activity_tuikuanlist_0", R.layout.activity_tuikuanlist);
      sKeys.put("layout/activity_tx_0", R.layout.activity_tx);
      sKeys.put("layout/activity_txjl_0", R.layout.activity_txjl);
      sKeys.put("layout/activity_update_userinfo_0", R.layout.activity_update_userinfo);
      sKeys.put("layout/activity_walletdetail_0", R.layout.activity_walletdetail);
      sKeys.put("layout/activity_web_pay_0", R.layout.activity_web_pay);
      sKeys.put("layout/activity_wjmm_0", R.layout.activity_wjmm);
      sKeys.put("layout/activity_wldetail_0", R.layout.activity_wldetail);
      sKeys.put("layout/activity_xgmm_0", R.layout.activity_xgmm);
      sKeys.put("layout/activity_xgzjmm_0", R.layout.activity_xgzjmm);
      sKeys.put("layout/activity_xzhz_0", R.layout.activity_xzhz);
      sKeys.put("layout/activity_zcjl2_0", R.layout.activity_zcjl2);
      sKeys.put("layout/activity_zhihuan_0", R.layout.activity_zhihuan);
      sKeys.put("layout/activity_zz_0", R.layout.activity_zz);
      // This is the last activity_ key. As in layoutIds, the remaining keys follow the other
      // layout prefixes in name order.
      sKeys.put("layout/activity_zz2_0", R.layout.activity_zz2);
      sKeys.put("layout/cate_child_big_tag_0", R.layout.cate_child_big_tag);
      sKeys.put("layout/cate_child_tag_0", R.layout.cate_child_tag);
      sKeys.put("layout/common_price_integral_0", R.layout.common_price_integral);
      sKeys.put("layout/dialog_lookcard_layout_0", R.layout.dialog_lookcard_layout);
      sKeys.put("layout/dialog_lookwl_layout_0", R.layout.dialog_lookwl_layout);
      sKeys.put("layout/dialog_pay_detail_0", R.layout.dialog_pay_detail);
      sKeys.put("layout/dialog_qrdeladdr_layout_0", R.layout.dialog_qrdeladdr_layout);
      sKeys.put("layout/dialog_selectbacktype_0", R.layout.dialog_selectbacktype);
      sKeys.put("layout/dialog_selectdaterange_0", R.layout.dialog_selectdaterange);
      sKeys.put("layout/dialog_selectgyladdr_layout_0", R.layout.dialog_selectgyladdr_layout);
      sKeys.put("layout/dialog_selectgylsku_0", R.layout.dialog_selectgylsku);
      sKeys.put("layout/dialog_selectpaytype_0", R.layout.dialog_selectpaytype);
      sKeys.put("layout/dialog_selectsku_0", R.layout.dialog_selectsku);
      sKeys.put("layout/fragment_addrone_0", R.layout.fragment_addrone);
      sKeys.put("layout/fragment_addrtwo_0", R.layout.fragment_addrtwo);
      sKeys.put("layout/fragment_catechild_0", R.layout.fragment_catechild);
      sKeys.put("layout/fragment_loadmorepage_0", R.layout.fragment_loadmorepage);
      sKeys.put("layout/fragment_setxxfour_0", R.layout.fragment_setxxfour);
      sKeys.put("layout/fragment_setxxone_0", R.layout.fragment_setxxone);
      sKeys.put("layout/fragment_setxxthree_0", R.layout.fragment_setxxthree);
      sKeys.put("layout/fragment_setxxtwo_0", R.layout.fragment_setxxtwo);
      sKeys.put("layout/fragment_tabfour_0", R.layout.fragment_tabfour);
      sKeys.put("layout/fragment_tabjy_0", R.layout.fragment_tabjy);
      sKeys.put("layout/fragment_tabnew_0", R.layout.fragment_tabnew);
      sKeys.put("layout/fragment_tabone_0", R.layout.fragment_tabone);
      sKeys.put("layout/fragment_tabone2_0", R.layout.fragment_tabone2);
      sKeys.put("layout/fragment_tabteam2_0", R.layout.fragment_tabteam2);
      sKeys.put("layout/fragment_tabthree_0", R.layout.fragment_tabthree);
      sKeys.put("layout/fragment_tabtwo_0", R.layout.fragment_tabtwo);
      sKeys.put("layout/fragment_tabwhite_0", R.layout.fragment_tabwhite);
      sKeys.put("layout/fragment_td_0", R.layout.fragment_td);
      sKeys.put("layout/fragment_zz2_one_0", R.layout.fragment_zz2_one);
      sKeys.put("layout/fragment_zz2_two_0", R.layout.fragment_zz2_two);
      sKeys.put("layout/inlayout_goods_list_str_0", R.layout.inlayout_goods_list_str);
      sKeys.put("layout/item_bank3_0", R.layout.item_bank3);
      sKeys.put("layout/item_cate_cate_good_0", R.layout.item_cate_cate_good);
      sKeys.put("layout/item_gooddetailimg_0", R.layout.item_gooddetailimg);
      sKeys.put("layout/item_grid_1j4_0", R.layout.item_grid_1j4);
      sKeys.put("layout/item_gyl_cate_good_0", R.layout.item_gyl_cate_good);
      sKeys.put("layout/item_home_cate_good_0", R.layout.item_home_cate_good);
      sKeys.put("layout/item_jy_cate_good_0", R.layout.item_jy_cate_good);
      sKeys.put("layout/item_jy_good_0", R.layout.item_jy_good);
      sKeys.put("layout/item_jy_good_shux_0", R.layout.item_jy_good_shux);
      sKeys.put("layout/item_jy_goodcate_0", R.layout.item_jy_goodcate);
      sKeys.put("layout/item_jy_goodcate_shux_0", R.layout.item_jy_goodcate_shux);
      sKeys.put("layout/item_m_zc_0", R.layout.item_m_zc);
      sKeys.put("layout/item_my_asset_0", R.layout.item_my_asset);
      sKeys.put("layout/item_recharge_order_0", R.layout.item_recharge_order);
      sKeys.put("layout/item_zhihuan_good_0", R.layout.item_zhihuan_good);
      sKeys.put("layout/layout_addrgylmanger_item_0", R.layout.layout_addrgylmanger_item);
      sKeys.put("layout/layout_addrmanger_item_0", R.layout.layout_addrmanger_item);
      sKeys.put("layout/layout_againtitledialog_0", R.layout.layout_againtitledialog);
      sKeys.put("layout/layout_bankmanager_item_0", R.layout.layout_bankmanager_item);
      sKeys.put("layout/layout_buycartitem_0", R.layout.layout_buycartitem);
      sKeys.put("layout/layout_cateitem_0", R.layout.layout_cateitem);
      // The three layout_cateitem_new keys differ only after 'new', so any edit to them must keep
      // each key equal to the tag its case checks.
      sKeys.put("layout/layout_cateitem_new_0", R.layout.layout_cateitem_new);
      sKeys.put("layout/layout_cateitem_new2_0", R.layout.layout_cateitem_new2);
      sKeys.put("layout/layout_cateitem_new_shux_0", R.layout.layout_cateitem_new_shux);
      sKeys.put("layout/layout_catetab_item_0", R.layout.layout_catetab_item);
      sKeys.put("layout/layout_catetab_item2_0", R.layout.layout_catetab_item2);
      sKeys.put("layout/layout_confirmenterorderitem_0", R.layout.layout_confirmenterorderitem);
      sKeys.put("layout/layout_couponitem_0", R.layout.layout_couponitem);
      sKeys.put("layout/layout_couponlistitem_0", R.layout.layout_couponlistitem);
      sKeys.put("layout/layout_daysignitem_0", R.layout.layout_daysignitem);
      sKeys.put("layout/layout_djtjqmxitem_0", R.layout.layout_djtjqmxitem);
      sKeys.put("layout/layout_goods_img_item_0", R.layout.layout_goods_img_item);
      sKeys.put("layout/layout_goodsdetails_header_0", R.layout.layout_goodsdetails_header);
      sKeys.put("layout/layout_goodsdetails_header_trade_0", R.layout.layout_goodsdetails_header_trade);
      sKeys.put("layout/layout_goodswrapitem_0", R.layout.layout_goodswrapitem);
      sKeys.put("layout/layout_gqsfjlitem_0", R.layout.layout_gqsfjlitem);
      sKeys.put("layout/layout_guad_item_0", R.layout.layout_guad_item);
      sKeys.put("layout/layout_guad_item_new_0", R.layout.layout_guad_item_new);
      sKeys.put("layout/layout_gyl_item_0", R.layout.layout_gyl_item);
      sKeys.put("layout/layout_gylheader_0", R.layout.layout_gylheader);
      sKeys.put("layout/layout_gylitem_shux_0", R.layout.layout_gylitem_shux);
      sKeys.put("layout/layout_hmjlitem_0", R.layout.layout_hmjlitem);
      sKeys.put("layout/layout_home_tjhw_0", R.layout.layout_home_tjhw);
      sKeys.put("layout/layout_home_tjhw_shux_0", R.layout.layout_home_tjhw_shux);
      sKeys.put("layout/layout_item_catechild_goods_0", R.layout.layout_item_catechild_goods);
      sKeys.put("layout/layout_item_my_guadan_0", R.layout.layout_item_my_guadan);
      sKeys.put("layout/layout_item_sg_guad_0", R.layout.layout_item_sg_guad);
      sKeys.put("layout/layout_jifenitem_0", R.layout.layout_jifenitem);
      sKeys.put("layout/layout_jxhw_item_0", R.layout.layout_jxhw_item);
      sKeys.put("layout/layout_jyheader_0", R.layout.layout_jyheader);
      sKeys.put("layout/layout_jyinputnum_0", R.layout.layout_jyinputnum);
      sKeys.put("layout/layout_jyinputnum_address_0", R.layout.layout_jyinputnum_address);
      sKeys.put("layout/layout_jyinputpwd_0", R.layout.layout_jyinputpwd);
      sKeys.put("layout/layout_ktxjlitem_0", R.layout.layout_ktxjlitem);
      sKeys.put("layout/layout_msgtitledialog_0", R.layout.layout_msgtitledialog);
      sKeys.put("layout/layout_mxjlitem_0", R.layout.layout_mxjlitem);
      sKeys.put("layout/layout_newbuycartitem_0", R.layout.layout_newbuycartitem);
      sKeys.put("layout/layout_notice_item_0", R.layout.layout_notice_item);
      sKeys.put("layout/layout_orderitem_0", R.layout.layout_orderitem);
      sKeys.put("layout/layout_orderjlitem_0", R.layout.layout_orderjlitem);
      sKeys.put("layout/layout_orderjlitem2_0", R.layout.layout_orderjlitem2);
      sKeys.put("layout/layout_pendrelease_balance_item_0", R.layout.layout_pendrelease_balance_item);
      sKeys.put("layout/layout_qreditaddr_0", R.layout.layout_qreditaddr);
      sKeys.put("layout/layout_rechargejlitem_0", R.layout.layout_rechargejlitem);
      sKeys.put("layout/layout_searchitem_0", R.layout.layout_searchitem);
      sKeys.put("layout/layout_searchretitem_0", R.layout.layout_searchretitem);
      sKeys.put("layout/layout_searchretitem_shux_0", R.layout.layout_searchretitem_shux);
      sKeys.put("layout/layout_searchstoreitem_0", R.layout.layout_searchstoreitem);
      sKeys.put("layout/layout_skty_ee_0", R.layout.layout_skty_ee);
      sKeys.put("layout/layout_sy_pagtype_0", R.layout.layout_sy_pagtype);
      sKeys.put("layout/layout_syitem_0", R.layout.layout_syitem);
      sKeys.put("layout/layout_taxjl_item_0", R.layout.layout_taxjl_item);
      sKeys.put("layout/layout_tdheader_0", R.layout.layout_tdheader);
      sKeys.put("layout/layout_tditem_0", R.layout.layout_tditem);
      sKeys.put("layout/layout_tdlstj_item2_0", R.layout.layout_tdlstj_item2);
      sKeys.put("layout/layout_tdnewitem_0", R.layout.layout_tdnewitem);
      // These two keys differ only by '2' against '_'. A swapped value here would send each tag to
      // the other layout's id.
      sKeys.put("layout/layout_tdsub2_newitem_0", R.layout.layout_tdsub2_newitem);
      sKeys.put("layout/layout_tdsub_newitem_0", R.layout.layout_tdsub_newitem);
      sKeys.put("layout/layout_tjhw_0", R.layout.layout_tjhw);
      sKeys.put("layout/layout_tjhwitem_0", R.layout.layout_tjhwitem);
      sKeys.put("layout/layout_tuikuangoodswrapitem_0", R.layout.layout_tuikuangoodswrapitem);
      sKeys.put("layout/layout_tuikuanlistitem_0", R.layout.layout_tuikuanlistitem);
      sKeys.put("layout/layout_txjlitem_0", R.layout.layout_txjlitem);
      sKeys.put("layout/layout_walletdetailitem_0", R.layout.layout_walletdetailitem);
      sKeys.put("layout/layout_zcjl2item_0", R.layout.layout_zcjl2item);
      sKeys.put("layout/pagingitem_syheader_0", R.layout.pagingitem_syheader);
      sKeys.put("layout/pagingitem_syheader2_0", R.layout.pagingitem_syheader2);
      // This is the last of the 221 keys, for pagingitem_tablistheader; getLayoutId on this tag
      // gives the layout id that layoutIds maps to 221.
      sKeys.put("layout/pagingitem_tablistheader_0", R.layout.pagingitem_tablistheader);
    }
  }
}
