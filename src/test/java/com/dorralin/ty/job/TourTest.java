package com.dorralin.ty.job;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.DetailActivity;
import com.dorralin.ty.activity.PlanActivity;
import com.dorralin.ty.activity.PriceActivity;
import com.dorralin.ty.activity.ReserveActivity;
import com.dorralin.ty.activity.ReserveInfoActivity;
import com.dorralin.ty.bean.OrderListBean;
import com.dorralin.ty.bean.PlanDateBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.constant.REQUEST_CODE;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.OrderListResponse;
import com.dorralin.ty.net.response.PlanDateResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourTest extends JobCase {

    private DetailActivity detail() throws Exception {
        login();
        return open(DetailActivity.class, new Intent(app(), DetailActivity.class).putExtra("detail_lineid", 1001));
    }

    @Test
    public void detailShowsFirstPlanAndShares() throws Exception {
        DetailActivity detail = detail();
        // The first plan starts three days from today.
        assertEquals(LocalDate.now().plusDays(3).toString(), text(detail, R.id.txt_plan_date));
        assertEquals("￥1080", text(detail, R.id.txt_price_ty));
        assertEquals("￥1280", text(detail, R.id.txt_price_nor));
        assertEquals("沈阳", text(detail.findViewById(R.id.layout_departure), R.id.txt_departure));
        assertEquals("37余位", text(detail, R.id.txt_remain));
        click(detail, R.id.head_right_txt);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the base URL from the "dyt.url" system property plus the
        // line's page path.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(System.getProperty("dyt.url") + "/Html/Tour/1001"));
    }

    @Test
    public void planChosenOnNextMonthReturnsToDetail() throws Exception {
        DetailActivity detail = detail();
        click(detail, R.id.layout_plan);
        // The plan screen is started for a result; the test opens it from the recorded intent and
        // later hands its result back to the detail screen.
        ShadowActivity.IntentForResult request = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(REQUEST_CODE.DETAIL_PLAN, request.requestCode);
        PlanActivity plan = open(PlanActivity.class, request.intent);
        click(plan, R.id.img_right);
        YearMonth next = YearMonth.now().plusMonths(1);
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", text(plan, R.id.txt_month));
        // Fixture plans paired by index: plan i starts offsets[i] days from today with seats[i]
        // seats left, one plan a week.
        int[] offsets = {3, 10, 17, 24, 31, 38, 45, 52, 59};
        int[] seats = {37, 40, 2, 40, 40, 40, 0, 40, 40};
        int i = 0;
        // Finds the first plan in next month; weekly offsets up to 59 always hit it, since next
        // month starts at most 31 days ahead. If today is the 20th of a 30-day month, next month
        // starts 11 days out and offset 17 is chosen.
        while (!YearMonth.from(LocalDate.now().plusDays(offsets[i])).equals(next)) {
            i++;
        }
        LocalDate chosen = LocalDate.now().plusDays(offsets[i]);
        GridView gv = plan.findViewById(R.id.gv);
        int cell = 0;
        // Cells hold day-of-month strings, so this stops at the first cell whose day equals the
        // chosen date's.
        while (!String.valueOf(chosen.getDayOfMonth()).equals(((PlanDateBean) gv.getAdapter().getItem(cell)).getDay())) {
            cell++;
        }
        // Clicking the cell must make the plan screen finish with its result.
        gv.performItemClick(gv.getAdapter().getView(cell, null, gv), cell, cell);
        assertTrue(plan.isFinishing());
        // Hands the plan screen's result back to the detail screen as the system would.
        shadowOf(detail).receiveResult(request.intent, shadowOf(plan).getResultCode(), shadowOf(plan).getResultIntent());
        assertEquals(chosen.toString(), text(detail, R.id.txt_plan_date));
        // The seat count follows the chosen plan while the price stays the same.
        assertEquals(seats[i] + "余位", text(detail, R.id.txt_remain));
        assertEquals("￥1080", text(detail, R.id.txt_price_ty));
    }

    @Test
    public void priceListShowsPlanPrices() throws Exception {
        DetailActivity detail = detail();
        click(detail, R.id.layout_price_other);
        PriceActivity price = (PriceActivity) follow(detail);
        assertEquals("大连滨海风光3日游", text(price, R.id.txt_title));
        ListView lv = price.findViewById(R.id.lv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            rows.add(text(row, R.id.price_name) + text(row, R.id.price_price));
        }
        // One row per traveller type, name followed by price.
        assertEquals("[成人￥1080, 儿童￥680, 老人￥980]", rows.toString());
    }

    @Test
    public void bookingCreatesOrderAndTakesSeats() throws Exception {
        DetailActivity detail = detail();
        click(detail, R.id.btn_order);
        ReserveActivity reserve = (ReserveActivity) follow(detail);
        type(reserve, R.id.edt_nor, "2");
        type(reserve, R.id.edt_child, "1");
        type(reserve, R.id.edt_old, "1");
        assertEquals("￥4320", text(reserve, R.id.txt_price_all));
        click(reserve, R.id.btn_next);
        ReserveInfoActivity info = (ReserveInfoActivity) follow(reserve);
        type(info, R.id.edt_ty_name, "王芳");
        type(info, R.id.edt_ty_phone, "13911112222");
        click(info, R.id.btn_submit);

        final List<OrderListBean> orders = new ArrayList<>();
        final List<TourGroupPlanListBean> plans = new ArrayList<>();
        DytHttp.getOrderListByUserId(app().getCurrentUser().getId(), 0, 1, "", 0, 0, new DYTListener<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                orders.addAll(response.getOrderList());
            }
        });
        DytHttp.planDate(1001, new DYTListener<PlanDateResponse>() {
            @Override
            public void onSuccess(PlanDateResponse response) {
                plans.addAll(response.getTourGroupPlanList());
            }
        });
        settle();
        OrderListBean order = orders.get(0);
        assertEquals("大连滨海风光3日游 2/1/1", order.getTourName() + " " + order.getAdultNum() + "/" + order.getChildrenNum() + "/" + order.getOldNum());
        // The order starts on the first plan's date.
        assertEquals(LocalDate.now().plusDays(3).toString(), order.getBeginDate());
        // The first plan had 37 seats; the four travellers booked leave 33.
        assertEquals(33, plans.get(0).getSYCount());
    }
}
