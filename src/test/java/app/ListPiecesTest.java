/*
 * Robolectric tests for the shared list pieces: the load-more adapter's footer row, the paging
 * load-state footer, the paging stop rule and failure path, and the binding fragment's setup
 * order. Each test starts a host activity with host() and, where rows are shown, puts a
 * RecyclerView into it with list(). pages() builds a paging stream over a fake request that serves
 * two rows for pages 1 and 2, nothing from page 3 on, and a chosen result code. Rendered rows are
 * checked by waiting with Screens.waitUntil for the expected texts.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.paging.LoadState;
import androidx.paging.PagingData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.adapter.BaseBindingFragment;
import app.adapter.LoadMoreAdapter;
import app.adapter.LoadStateFooterAdapter;
import app.adapter.LoadStateHolder;
import app.adapter.PagingLoadAdapter;
import app.adapter.RequestViewModel;
import app.binding.LayoutRcPagingloadmoreBinding;
import client.comm.baoding.ui.GuoJiActivity;
import client.comm.commlib.network.data.PagingJsonResult;
import com.weltario.xipinpuzi.R;
import host.Screens;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The list machinery the list screens rest on: load-more footer, paging footer and paging end. */
@RunWith(RobolectricTestRunner.class)
public class ListPiecesTest {
    /**
     * Items match exactly when equals holds, so rows built from strings are diffed by value.
     */
    private static final DiffUtil.ItemCallback<Object> SAME = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(Object a, Object b) {
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(Object a, Object b) {
            return a.equals(b);
        }
    };

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from the state these two calls set.
        Screens.server();
        Screens.setUp();
    }

    private AppCompatActivity host() {
        // setup() drives the activity through create, start and resume; the tests use it as
        // context, lifecycle owner and content holder.
        return (AppCompatActivity) Robolectric.buildActivity(GuoJiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuoJiActivity.class)).setup().get();
    }

    /**
     * Replaces the activity's content with a new recycler; the linear layout manager keeps
     * rendered texts in adapter order.
     */
    private RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        RecyclerView recycler = new RecyclerView(host);
        recycler.setLayoutManager(new LinearLayoutManager(host));
        recycler.setAdapter(adapter);
        // Without change animations a changed row is rebound in its own holder, not a new one.
        recycler.setItemAnimator(null);
        host.setContentView(recycler);
        return recycler;
    }

    /**
     * A minimal load-more adapter whose rows are plain TextViews showing String.valueOf of each
     * item.
     */
    private static class Rows extends LoadMoreAdapter {
        Rows(Activity host) {
            super(host, SAME);
        }

        @Override
        public void bindItem(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(getItem(position)));
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
        }
    }

    @Test
    public void loadMoreFooterFollowsHasMoreAndRowsGoBeforeIt() {
        AppCompatActivity host = host();
        Rows adapter = new Rows(host);
        RecyclerView recycler = list(host, adapter);
        List<Object> page = new ArrayList<>(Arrays.asList("a", "b", "c"));
        adapter.replaceItems(page);
        // The footer is the trailing null; the caller's page keeps its size for the "< 10" rule.
        assertEquals(3, page.size());
        // Three rows plus the footer give four items, and index 3, the footer, reports view type
        // 2.
        assertEquals(4, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(3));
        Screens.waitUntil(() -> Screens.texts(recycler).equals(Arrays.asList("a", "b", "c", "加载中...")));

        adapter.appendItems(Arrays.asList("d", "e"));
        // The null inside this page does not become a row: the expected texts go straight from e
        // to the footer.
        adapter.appendItems(Arrays.asList("f", null));
        // hasMore false switches the footer from the loading text to the end text.
        adapter.getHasMore().setValue(false);
        Screens.waitUntil(() -> Screens.texts(recycler).equals(Arrays.asList("a", "b", "c", "d", "e", "没有更多数据了")));

        // An empty first page clears the list, footer included.
        adapter.replaceItems(Collections.emptyList());
        adapter.getHasMore().setValue(false);
        Screens.waitUntil(() -> recycler.getChildCount() == 0);
        assertEquals(0, adapter.getItemCount());
    }

    @Test
    public void loadMorePageAfterAnEmptyPageShowsItsRows() {
        AppCompatActivity host = host();
        Rows adapter = new Rows(host);
        RecyclerView recycler = list(host, adapter);
        // An empty first page leaves no footer; the next page still lists its rows.
        adapter.replaceItems(Collections.emptyList());
        adapter.appendItems(Arrays.asList("a", "b"));
        adapter.getHasMore().setValue(false);
        // Two rows plus the footer give three items.
        assertEquals(3, adapter.getItemCount());
        Screens.waitUntil(() -> Screens.texts(recycler).equals(Arrays.asList("a", "b", "没有更多数据了")));
    }

    @Test
    public void pagingFooterTextsByLoadState() {
        AppCompatActivity host = host();
        LoadStateFooterAdapter footer = new LoadStateFooterAdapter();
        // The holder is created and bound directly, without a recycler, so each load state can be
        // checked on the same views.
        LoadStateHolder holder = footer.onCreateViewHolder(new android.widget.FrameLayout(host), LoadState.Loading.INSTANCE);
        LayoutRcPagingloadmoreBinding binding = (LayoutRcPagingloadmoreBinding) holder.getBinding();

        footer.bindLoadState(holder, LoadState.Loading.INSTANCE);
        assertEquals(View.VISIBLE, binding.loading.getVisibility());
        assertEquals("加载中...", binding.text.getText().toString());
        footer.bindLoadState(holder, new LoadState.Error(new Exception("x")));
        // An error hides the progress view and replaces the text.
        assertEquals(View.GONE, binding.loading.getVisibility());
        assertEquals("网络错误", binding.text.getText().toString());
        LoadState end = new LoadState.NotLoading(true);
        footer.bindLoadState(holder, end);
        assertEquals("没有更多数据了", binding.text.getText().toString());
        // Only the end-of-list NotLoading is shown as a footer item; NotLoading(false) shows none.
        assertTrue(footer.displayLoadStateAsItem(end));
        assertFalse(footer.displayLoadStateAsItem(new LoadState.NotLoading(false)));
    }

    /**
     * A paging adapter that records the not-loading and refresh-error callbacks in events, in the
     * order they fire.
     */
    private static class Cells extends PagingLoadAdapter<Object> {
        final List<String> events = new ArrayList<>();

        Cells() {
            super(SAME);
            setNotLoadingCallback(() -> {
                events.add("notLoading");
                // Kotlin function types called from Java must return Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            });
            setRefreshErrorCallback(error -> {
                // The recorded message is the one the fake request returned, so the failure test
                // can match it.
                events.add("refreshError " + error.getError().getMessage());
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_rc_pagingloadmore;
        }

        @Override
        public void bindItem(LoadStateHolder holder, Object item) {
            ((LayoutRcPagingloadmoreBinding) holder.getBinding()).text.setText(item.toString());
        }
    }

    private LiveData<PagingData<Object>> pages(List<Integer> asked, int code) {
        RequestViewModel viewModel = new RequestViewModel(RuntimeEnvironment.getApplication());
        // The request is a Kotlin suspend function seen from Java, hence the continuation
        // argument; returning the result directly completes it without suspending.
        return FlowLiveDataConversions.asLiveData(viewModel.pagingFlow(2, (page, continuation) -> {
            asked.add(page);
            // Page numbers are recorded in asked so the tests can check which pages were requested
            // and in what order.
            List<String> rows = page < 3 ? Arrays.asList("p" + page + "a", "p" + page + "b") : Collections.emptyList();
            return new PagingJsonResult<>(rows, code, code == 200 ? "" : "服务器忙");
        }));
    }

    @Test
    public void pagingStartsAtPageOneAndStopsAfterAnEmptyPage() {
        AppCompatActivity host = host();
        Cells cells = new Cells();
        RecyclerView recycler = list(host, cells.withLoadStateFooter(new LoadStateFooterAdapter()));
        List<Integer> asked = Collections.synchronizedList(new ArrayList<>());
        // Each PagingData emission is submitted against the host's lifecycle.
        pages(asked, 200).observe(host, data -> cells.submitData(host.getLifecycle(), data));

        Screens.waitUntil(() -> asked.size() == 3
                && Screens.texts(recycler).containsAll(Arrays.asList("p1a", "p1b", "p2a", "p2b")));
        // Extra steps give paging the chance to request page 4 if it would, before asserting it
        // did not.
        for (int i = 0; i < 20; i++) Screens.step();
        // Page 3 came back empty, so no page 4 is asked for.
        assertEquals(Arrays.asList(1, 2, 3), asked);
        // Two rows each from pages 1 and 2; the empty page 3 adds none, and the footer is counted
        // by the outer adapter, not by cells.
        assertEquals(4, cells.getItemCount());
        assertTrue(cells.events.contains("notLoading"));
    }

    @Test
    public void pagingFailureShowsServerMessageAndReportsRefreshError() {
        AppCompatActivity host = host();
        Cells cells = new Cells();
        // No footer here; only the rows and the callbacks are checked.
        list(host, cells);
        List<Integer> asked = Collections.synchronizedList(new ArrayList<>());
        pages(asked, 500).observe(host, data -> cells.submitData(host.getLifecycle(), data));

        Screens.waitUntil(() -> cells.events.contains("refreshError 服务器忙"));
        assertEquals("服务器忙", ShadowToast.getTextOfLatestToast());
        // After the failing first page no further page is requested and no rows are added.
        assertEquals(Collections.singletonList(1), asked);
        assertEquals(0, cells.getItemCount());
    }

    /**
     * Records the order in which the base fragment calls its three hooks.
     */
    public static class Probe extends BaseBindingFragment<LayoutRcPagingloadmoreBinding, RequestViewModel> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getViewId2() {
            return R.layout.layout_rc_pagingloadmore;
        }

        @Override
        public RequestViewModel createViewModel() {
            return new RequestViewModel(requireActivity().getApplication());
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void initView() {
            getBinding().text.setText("bound");
            calls.add("initView");
        }

        @Override
        public void refresh() {
            calls.add("refresh");
        }
    }

    @Test
    public void bindingFragmentBindsItsLayoutBeforeItsHooksRun() {
        AppCompatActivity host = host();
        Probe fragment = new Probe();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The binding's root is the fragment's view and the fragment is its lifecycle owner, so
        // LiveData in the layout follows the fragment.
        assertSame(fragment.getView(), fragment.getBinding().getRoot());
        assertSame(fragment, fragment.getBinding().getLifecycleOwner());
        // All three hooks run once during the single commitNow, in this order.
        assertEquals(Arrays.asList("initData", "initView", "refresh"), fragment.calls);
        // The text set in initView is on screen, so the layout was bound before initView ran.
        assertEquals(Collections.singletonList("bound"), Screens.texts(fragment.getView()));
    }
}
