/*
 * Checks the order tab against the orders the server fixture holds for the logged-in user:
 * filtering by time and by status, text search, paging by pull-up, urging and cancelling from a
 * row, and editing an order through its detail screen. orders() logs in and returns the order
 * fragment; ids() and row() read the list's adapter past its header rows; filter() picks an entry
 * from a tab's popup; pullUp() scrolls to the end and drags to load the next page. detail()
 * fetches one order straight from the server, so tests check what was stored rather than what the
 * screen shows.
 */
package com.dorralin.ty.job;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.MainActivity;
import com.dorralin.ty.bean.OrderDetailDtoBean;
import com.dorralin.ty.bean.OrderListBean;
import com.dorralin.ty.fragment.OrderFragment;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.post.CreateOrderPost;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.net.response.OrderDetailRespone;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderTest extends JobCase {
    /**
     * The eight fixture orders in the order the list shows them, which is not id order.
     */
    private static final String ALL = "3001 3003 3002 3004 3005 3006 3007 3008";

    private OrderFragment orders() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        click(main, R.id.nav_order);
        // The fragment is found by its class name used as a tag.
        return (OrderFragment) main.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
    }

    private ListView list(OrderFragment f) {
        // Rows live in the ListView inside the pull-to-refresh wrapper, not in the wrapper itself.
        return f.getView().<PullToRefreshListView>findViewById(R.id.order_list).getRefreshableView();
    }

    private String ids(OrderFragment f) {
        ListView lv = list(f);
        StringBuilder sb = new StringBuilder();
        // Starting at getHeaderViewsCount skips header rows, which are not OrderListBean items;
        // the ids come back space-separated, or as an empty string for an empty list.
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount(); i++) {
            sb.append(' ').append(((OrderListBean) lv.getItemAtPosition(i)).getId());
        }
        return sb.toString().trim();
    }

    private View row(OrderFragment f, int id) {
        ListView lv = list(f);
        for (int i = lv.getHeaderViewsCount(); i < lv.getCount(); i++) {
            if (((OrderListBean) lv.getItemAtPosition(i)).getId() == id) {
                // Builds a fresh row view from the adapter instead of finding one on screen, so
                // rows scrolled out of sight can still be clicked, and a later call reflects
                // changed data.
                return lv.getAdapter().getView(i, null, lv);
            }
        }
        throw new AssertionError("no row for order " + id);
    }

    private void filter(OrderFragment f, int tab, int position) throws Exception {
        click(f.getView().findViewById(tab));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        ListView lv = popup.getContentView().findViewById(R.id.condition_dialog_lv);
        // Every condition popup must offer five entries; entry 0 removes the filter and brings
        // back ALL.
        assertEquals(5, lv.getAdapter().getCount());
        click(lv.getAdapter().getView(position, null, lv).findViewById(R.id.order_condition));
        // Choosing an entry must also close the popup.
        assertFalse(popup.isShowing());
    }

    private void pullUp(OrderFragment f) throws Exception {
        View v = f.getView().findViewById(R.id.order_list);
        // Scrolls to the list's end first, as a user would before pulling up.
        ListView lv = list(f);
        lv.setSelection(lv.getCount() - 1);
        // Idles the main looper for 100 ms so the new selection is laid out before the drag
        // starts.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The drag distances are given in dp and multiplied by the display density, so the gesture
        // spans the same physical distance at any density.
        float dp = v.getResources().getDisplayMetrics().density;
        drag(v, 10 * dp, 300 * dp, 280 * dp, 200 * dp, 200 * dp);
        settle();
    }

    private OrderDetailDtoBean detail(int orderId) throws Exception {
        // One-element array so the anonymous listener can hand back its result; it stays null if
        // no success reply has arrived by the time settle returns.
        final OrderDetailDtoBean[] held = {null};
        DytHttp.getDetailByOrderId(orderId, app().getCurrentUser().getId(), new DYTListener<OrderDetailRespone>() {
            @Override
            public void onSuccess(OrderDetailRespone response) {
                held[0] = response.getOrderDetailDtoBean();
            }
        });
        settle();
        return held[0];
    }

    @Test
    public void filtersSearchAndPagesListTheServersOrders() throws Exception {
        OrderFragment f = orders();
        assertEquals(ALL, ids(f));
        // Each time range keeps its orders in ALL's order: entry 2 gives "3001 3003 3002", entry 3
        // adds 3004 and 3005, entry 4 adds 3006.
        String[] byTime = {ALL, "3001 3003", "3001 3003 3002", "3001 3003 3002 3004 3005", "3001 3003 3002 3004 3005 3006"};
        for (int i = 0; i < byTime.length; i++) {
            filter(f, R.id.order_time, i);
            assertEquals(byTime[i], ids(f));
        }
        // Clears the time filter so the status filters start from all eight orders.
        filter(f, R.id.order_time, 0);
        // Statuses 1 to 4 split the eight orders with no overlap: 2 + 1 + 3 + 2 = 8.
        String[] byStatus = {ALL, "3001 3002", "3003", "3004 3005 3007", "3006 3008"};
        for (int i = 0; i < byStatus.length; i++) {
            filter(f, R.id.order_status, i);
            assertEquals(byStatus[i], ids(f));
        }
        filter(f, R.id.order_status, 0);
        type(f.getActivity(), R.id.order_search_ed, "大连");
        click(f.getActivity(), R.id.order_search_btn);
        assertEquals("3001 3004", ids(f));
        type(f.getActivity(), R.id.order_search_ed, "");

        // The page is 10 rows and user 1 has 8 orders: three more bookings make a second page.
        for (int i = 0; i < 3; i++) {
            // Each booking is one adult on plan 2001; the three of them lift user 1 to eleven
            // orders.
            CreateOrderPost post = new CreateOrderPost();
            post.setTourGroupPlanId(2001);
            post.setAdultNum(1);
            DytHttp.createOrder(post, new DYTListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {
                    assertTrue(response.isIsSuccess());
                }
            });
        }
        // Lets the three bookings finish before the list is refreshed.
        settle();
        // A refresh that finds nothing, then a pull up with the box cleared: the page reaches the list.
        type(f.getActivity(), R.id.order_search_ed, "无此线路");
        click(f.getActivity(), R.id.order_search_btn);
        assertEquals("", ids(f));
        type(f.getActivity(), R.id.order_search_ed, "");
        // The pull-up reads the now-cleared box and asks for page two of all eleven orders, which
        // holds only 3008; the list, emptied by the failed search, then shows just that row.
        pullUp(f);
        assertEquals("3008", ids(f));
        click(f.getActivity(), R.id.order_search_btn);
        // Page one holds ten rows: the three new bookings, newest first, then ALL without 3008,
        // which is 3 + 7.
        String firstPage = "3104 3103 3102 " + ALL.replace(" 3008", "");
        assertEquals(firstPage, ids(f));
        pullUp(f);
        assertEquals(firstPage + " 3008", ids(f));
        // A third pull-up finds nothing: the no-more toast appears and the list is unchanged.
        pullUp(f);
        assertEquals("没有更多了", toast());
        assertEquals(firstPage + " 3008", ids(f));
    }

    @Test
    public void urgeAndCancelAnUnconfirmedOrder() throws Exception {
        OrderFragment f = orders();
        click(row(f, 3001).findViewById(R.id.order_btn_urge));
        // Urging must reach the server exactly once for order 3001.
        assertEquals(1, server.remindCount(3001));
        assertEquals(app().getString(R.string.order_urge_success), toast());

        click(row(f, 3002).findViewById(R.id.order_btn_cancel));
        // The cancel takes effect only after the confirm button in the dialog is pressed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.od_cancel_sure));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app().getString(R.string.order_cancel_success), toast());
        // Checks the status the server stored, not only the row's label.
        assertEquals(5, detail(3002).getEnumOrderStatus());
        // The rebuilt row must show the cancelled label and hide its cancel button.
        View cancelled = row(f, 3002);
        assertEquals(app().getString(R.string.order_cancelled), text(cancelled, R.id.order_list_status_txt));
        assertEquals(View.GONE, cancelled.findViewById(R.id.order_btn_cancel).getVisibility());
        // A waiting-for-payment order offers no cancel button at all.
        assertEquals(View.GONE, row(f, 3003).findViewById(R.id.order_btn_cancel).getVisibility());
    }

    @Test
    public void detailUpdateChangesTheHeldOrder() throws Exception {
        OrderFragment f = orders();
        click(row(f, 3001).findViewById(R.id.order_btn_detail));
        // follow yields the screen the fragment's activity started from the detail button.
        Activity detail = follow(f.getActivity());
        // The fixture order starts with two adults.
        assertEquals("2", text(detail, R.id.od_adult_ed));
        type(detail, R.id.od_adult_ed, "3");
        type(detail, R.id.od_remark, "带婴儿车");
        click(detail, R.id.od_sure);
        assertEquals("更新成功！", toast());
        assertTrue(detail.isFinishing());
        // Read back from the server: adult count and user remark changed, while the order remark,
        // which the form doesn't set, keeps its fixture value.
        OrderDetailDtoBean held = detail(3001);
        assertEquals(3, held.getAdultNum());
        assertEquals("带婴儿车", held.getUserRemark());
        assertEquals("需要靠窗座位", held.getOrderRemark());
    }
}
