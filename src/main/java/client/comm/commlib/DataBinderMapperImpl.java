/*
 * Maps inflated layout resources to their generated binding classes for the data binding library.
 * A static SparseIntArray turns each of the 18 R.layout ids into a small local id. getDataBinder
 * switches on that local id, checks the root view's tag against the one expected string for that
 * layout, and constructs the matching binding class. LayoutTagMap holds the reverse table, from
 * those same tag strings back to R.layout ids, for getLayoutId. The three tables must stay in
 * step: a layout missing from the lookup is skipped with null, and a tag that does not match its
 * layout's string is rejected.
 */
package client.comm.commlib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ButtonsBindingImpl;
import app.binding.ButtonsPanelBinding;
import app.binding.BannerDialogBinding;
import app.binding.EditBindingImpl;
import app.binding.LinearProgressBinding;
import app.binding.LayoutRcLoadmoreBinding;
import app.binding.LayoutRcPagingloadmoreBinding;
import app.binding.LayoutSelectshengItemBinding;
import app.binding.LayoutSkuitemBinding;
import app.binding.ClickTextBinding;
import app.binding.ProgressLinearBinding;
import app.binding.ProgressPanelBinding;
import app.binding.PreviewBindingImpl;
import app.binding.SkuBindingImpl;
import app.binding.TwoListsBinding;
import app.binding.WlDetailBindingImpl;

import com.weltario.xipinpuzi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 18 with no gaps or repeats. Zero is not used because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above 0
     * as a known layout. Each value needs exactly one matching case in the switch below.
     */
    private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 1;
    private static final int LAYOUT_ACTIVITYSELECTPHOTO = 2;
    private static final int LAYOUT_ACTIVITYWEB = 3;
    private static final int LAYOUT_DIALOGCAMERAORSELECT = 4;
    private static final int LAYOUT_DIALOGNOTIFICATION = 5;
    private static final int LAYOUT_DIALOGSELECTADDRLAYOUT = 6;
    private static final int LAYOUT_DIALOGSELECTADDRSHENGSHILAYOUT = 7;
    private static final int LAYOUT_LAYOUTJTOAST = 8;
    private static final int LAYOUT_LAYOUTPAGINGLOADMORE = 9;
    private static final int LAYOUT_LAYOUTRCLOADMORE = 10;
    private static final int LAYOUT_LAYOUTRCPAGINGLOADMORE = 11;
    private static final int LAYOUT_LAYOUTSELECTSHENGITEM = 12;
    private static final int LAYOUT_LAYOUTSKUITEM = 13;
    private static final int LAYOUT_LAYOUTSKUTXT = 14;
    private static final int LAYOUT_LAYOUTSTEPPERITEM = 15;
    private static final int LAYOUT_LAYOUTVALIDATEPWDDIALOG = 16;
    private static final int LAYOUT_VIEWERRORLAYOUT = 17;
    private static final int LAYOUT_VIEWLOADINGMGLAYOUT = 18;

    /**
     * Keyed by layout resource id from R.layout and valued by the local ids above. It is sized for
     * the 18 entries.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

    static {
        // Runs once when the class is initialized, so the table is full before the first
        // getDataBinder call. Every layout put here also needs a case in getDataBinder and a tag
        // string in LayoutTagMap.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_gallery,
                LAYOUT_ACTIVITYIMAGEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selectphoto,
                LAYOUT_ACTIVITYSELECTPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web,
                LAYOUT_ACTIVITYWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cameraorselect,
                LAYOUT_DIALOGCAMERAORSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification,
                LAYOUT_DIALOGNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectaddr_layout,
                LAYOUT_DIALOGSELECTADDRLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_selectaddrshengshi_layout,
                LAYOUT_DIALOGSELECTADDRSHENGSHILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_jtoast,
                LAYOUT_LAYOUTJTOAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paging_loadmore,
                LAYOUT_LAYOUTPAGINGLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rc_loadmore,
                LAYOUT_LAYOUTRCLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rc_pagingloadmore,
                LAYOUT_LAYOUTRCPAGINGLOADMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selectsheng_item,
                LAYOUT_LAYOUTSELECTSHENGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skuitem,
                LAYOUT_LAYOUTSKUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_skutxt,
                LAYOUT_LAYOUTSKUTXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stepperitem,
                LAYOUT_LAYOUTSTEPPERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_validatepwddialog,
                LAYOUT_LAYOUTVALIDATEPWDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_error_layout,
                LAYOUT_VIEWERRORLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_mg_layout,
                LAYOUT_VIEWLOADINGMGLAYOUT);
    }

    /**
     * Lists the mappers that should also be consulted, here just the one the data binding library
     * ships for its base adapters. A new list and a new mapper instance are built on each call.
     */
    @Override
    public List collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds a binding for a single root view. It turns layoutId into a local id and requires the
     * view to carry a tag. The matching case then constructs the binding only if the tag is
     * exactly that layout's string. For example, R.layout.activity_web gives local id 3, and a
     * view tagged layout/activity_web_0 yields a new app.binding.WebBindingImpl wrapping that
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)  {
        // An id that was never put in the static table comes back as 0, which skips straight to
        // the null return at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for known layouts, so views of other layouts may have no tag at
            // all without error. For a known layout, a missing tag throws before any case runs.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows the same rule: equals on the literal string. A tag of any other
            // type, or a string for a different layout, falls through to the
            // IllegalArgumentException, whose message includes the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYIMAGEGALLERY: {
                    if ("layout/activity_image_gallery_0".equals(tag)) {
                        return new PreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSELECTPHOTO: {
                    if ("layout/activity_selectphoto_0".equals(tag)) {
                        return new ButtonsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_selectphoto is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEB: {
                    if ("layout/activity_web_0".equals(tag)) {
                        return new app.binding.WebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCAMERAORSELECT: {
                    if ("layout/dialog_cameraorselect_0".equals(tag)) {
                        return new ButtonsPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_cameraorselect is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTIFICATION: {
                    if ("layout/dialog_notification_0".equals(tag)) {
                        return new BannerDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTADDRLAYOUT: {
                    if ("layout/dialog_selectaddr_layout_0".equals(tag)) {
                        return new app.binding.ThreeListsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_selectaddr_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTADDRSHENGSHILAYOUT: {
                    if ("layout/dialog_selectaddrshengshi_layout_0".equals(tag)) {
                        return new TwoListsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_selectaddrshengshi_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTJTOAST: {
                    if ("layout/layout_jtoast_0".equals(tag)) {
                        return new ClickTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_jtoast is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTPAGINGLOADMORE: {
                    if ("layout/layout_paging_loadmore_0".equals(tag)) {
                        return new ProgressLinearBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_paging_loadmore is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRCLOADMORE: {
                    if ("layout/layout_rc_loadmore_0".equals(tag)) {
                        return new LayoutRcLoadmoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rc_loadmore is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTRCPAGINGLOADMORE: {
                    if ("layout/layout_rc_pagingloadmore_0".equals(tag)) {
                        return new LayoutRcPagingloadmoreBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_rc_pagingloadmore is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSELECTSHENGITEM: {
                    if ("layout/layout_selectsheng_item_0".equals(tag)) {
                        return new LayoutSelectshengItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_selectsheng_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSKUITEM: {
                    if ("layout/layout_skuitem_0".equals(tag)) {
                        return new LayoutSkuitemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_skuitem is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSKUTXT: {
                    if ("layout/layout_skutxt_0".equals(tag)) {
                        return new SkuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_skutxt is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSTEPPERITEM: {
                    if ("layout/layout_stepperitem_0".equals(tag)) {
                        return new WlDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_stepperitem is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTVALIDATEPWDDIALOG: {
                    if ("layout/layout_validatepwddialog_0".equals(tag)) {
                        return new EditBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_validatepwddialog is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWERRORLAYOUT: {
                    if ("layout/view_error_layout_0".equals(tag)) {
                        return new ProgressPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_error_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLOADINGMGLAYOUT: {
                    if ("layout/view_loading_mg_layout_0".equals(tag)) {
                        return new LinearProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_loading_mg_layout is invalid. Received: " + tag);
                }
            }
        }
        // Null here means this mapper has no entry for the layout. That differs from the
        // exceptions above, which flag a known layout carrying a wrong tag.
        return null;
    }

    /**
     * Overload for layouts with several root views. A null or empty array returns null. Otherwise,
     * for a known layout, the first view must still carry a tag or a RuntimeException is thrown.
     * No binding is built from an array for any layout in this table, so every remaining path ends
     * in null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)  {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The bindings use the BR ids as plain numbers, and no names for them are kept.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: turns a tag string back into its R.layout id. A
     * null tag, or a string not in LayoutTagMap, gives 0, the same not-found value the
     * SparseIntArray lookup uses.
     */
    @Override
    public int getLayoutId(String tag)  {
        if (tag == null) {
            return 0;
        }
        // The map is a raw HashMap, so get returns Object and needs the cast. A missing key yields
        // null, which must be tested before unboxing to avoid a NullPointerException.
        Integer tmpVal = (Integer) LayoutTagMap.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Holds the tag-to-layout table in its own nested class. Its static block therefore runs the
     * first time layoutTagMap is read, for example on the first getLayoutId call, and not when the
     * outer mapper is loaded.
     */
    public static abstract class LayoutTagMap {
        public static final HashMap layoutTagMap = new HashMap<String, Integer>(18);

        static {
            // Each key must be character for character the same string that getDataBinder compares
            // against. For example, layout/activity_image_gallery_0 maps to
            // R.layout.activity_image_gallery, the layout that getDataBinder binds with
            // PreviewBindingImpl.
            layoutTagMap.put("layout/activity_image_gallery_0",R.layout.activity_image_gallery);
            layoutTagMap.put("layout/activity_selectphoto_0",R.layout.activity_selectphoto);
            layoutTagMap.put("layout/activity_web_0",R.layout.activity_web);
            layoutTagMap.put("layout/dialog_cameraorselect_0",R.layout.dialog_cameraorselect);
            layoutTagMap.put("layout/dialog_notification_0",R.layout.dialog_notification);
            layoutTagMap.put("layout/dialog_selectaddr_layout_0",R.layout.dialog_selectaddr_layout);
            layoutTagMap.put("layout/dialog_selectaddrshengshi_layout_0",R.layout.dialog_selectaddrshengshi_layout);
            layoutTagMap.put("layout/layout_jtoast_0",R.layout.layout_jtoast);
            layoutTagMap.put("layout/layout_paging_loadmore_0",R.layout.layout_paging_loadmore);
            layoutTagMap.put("layout/layout_rc_loadmore_0",R.layout.layout_rc_loadmore);
            layoutTagMap.put("layout/layout_rc_pagingloadmore_0",R.layout.layout_rc_pagingloadmore);
            layoutTagMap.put("layout/layout_selectsheng_item_0",R.layout.layout_selectsheng_item);
            layoutTagMap.put("layout/layout_skuitem_0",R.layout.layout_skuitem);
            layoutTagMap.put("layout/layout_skutxt_0",R.layout.layout_skutxt);
            layoutTagMap.put("layout/layout_stepperitem_0",R.layout.layout_stepperitem);
            layoutTagMap.put("layout/layout_validatepwddialog_0",R.layout.layout_validatepwddialog);
            layoutTagMap.put("layout/view_error_layout_0",R.layout.view_error_layout);
            layoutTagMap.put("layout/view_loading_mg_layout_0",R.layout.view_loading_mg_layout);
        }
    }
}
