/*
 * Checks the plan calendar and the two booking screens. checkMonth() builds a Sunday-first month
 * grid with java.time and compares each PlanAdapter cell with it: day label, today flag and which
 * days can be selected. The booking tests pass in a JSON plan priced 1080 per person, type head
 * counts, and check the totals, seats left, button state, toasts and the intent handed on.
 */
package com.dorralin.ty.rule;

import android.content.Intent;
import android.widget.GridView;

import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.PlanActivity;
import com.dorralin.ty.activity.ReserveActivity;
import com.dorralin.ty.activity.ReserveInfoActivity;
import com.dorralin.ty.adapter.PlanAdapter;
import com.dorralin.ty.bean.PlanDateBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.google.gson.Gson;

import org.junit.Test;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TourRulesTest extends JobCase {

    /**
     * Plan days counted from today: a weekly run from 3 to 59 days ahead, which always spans two
     * or three months.
     */
    private static final int[] PLAN_OFFSETS = {3, 10, 17, 24, 31, 38, 45, 52, 59};

    private void checkMonth(PlanActivity plan, YearMonth month) {
        assertEquals(month.getYear() + "年" + month.getMonthValue() + "月", text(plan, R.id.txt_month));
        GridView gv = plan.findViewById(R.id.gv);
        PlanAdapter adapter = (PlanAdapter) gv.getAdapter();
        // getDayOfWeek() runs from Monday=1 to Sunday=7, so % 7 gives the empty cells before day 1
        // in a Sunday-first row: a month starting on a Wednesday has 3 blanks, and one starting on
        // a Sunday has none.
        int blanks = month.atDay(1).getDayOfWeek().getValue() % 7;
        // The grid holds whole weeks with fewer than seven trailing blanks: a 31-day month
        // starting on a Saturday fills 6 + 31 = 37 cells, so it has 42 cells with 5 blanks at the
        // end.
        assertEquals(0, adapter.getCount() % 7);
        assertTrue(adapter.getCount() - blanks - month.lengthOfMonth() < 7);
        List<Integer> planDays = new ArrayList<>();
        for (int offset : PLAN_OFFSETS) {
            LocalDate day = LocalDate.now().plusDays(offset);
            if (YearMonth.from(day).equals(month)) {
                planDays.add(day.getDayOfMonth());
            }
        }
        List<Integer> selectable = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            PlanDateBean cell = adapter.getItem(i);
            int day = i - blanks + 1;
            assertEquals(month + " cell " + i, day >= 1 && day <= month.lengthOfMonth() ? String.valueOf(day) : "", cell.getDay());
            assertEquals(month.atDay(1).plusDays(i - blanks).equals(LocalDate.now()), cell.isToday());
            // A selectable cell must hold the plan that starts on that date, and the selectable
            // days must equal the expected plan days in order.
            if (adapter.isCouldSel(i)) {
                selectable.add(day);
                assertEquals(month.atDay(day).toString(), cell.getPlanBean().getBeginDate());
            }
        }
        assertEquals(month.toString(), planDays, selectable);
    }

    @Test
    public void planGridFollowsMonthsAcrossYearEnd() throws Exception {
        login();
        PlanActivity plan = open(PlanActivity.class, new Intent(app(), PlanActivity.class)
                .putExtra("plan_lineid", 1001).putExtra("plan_plan_id", 2001));
        YearMonth month = YearMonth.now();
        checkMonth(plan, month);
        GridView gv = plan.findViewById(R.id.gv);
        // Today's cell index is the blanks plus the day of the month minus one, and its view must
        // read 今天 instead of the number.
        int today = month.atDay(1).getDayOfWeek().getValue() % 7 + LocalDate.now().getDayOfMonth() - 1;
        assertEquals("今天", text(gv.getAdapter().getView(today, null, gv), R.id.plan_day));
        // Thirteen steps forward and then back cross at least one year end each way, return to the
        // current month, and recheck the grid at every step.
        for (int i = 0; i < 13; i++) {
            click(plan, R.id.img_right);
            month = month.plusMonths(1);
            checkMonth(plan, month);
        }
        for (int i = 0; i < 13; i++) {
            click(plan, R.id.img_left);
            month = month.minusMonths(1);
            checkMonth(plan, month);
        }
    }

    /**
     * The plan goes in as Gson JSON under detail_plan_sel, with the given number of seats left.
     */
    private Intent reserveIntent(Class<?> cls, int seats) {
        TourGroupPlanListBean bean = new TourGroupPlanListBean();
        bean.setId(2002);
        bean.setBeginDate("2030-05-01");
        bean.setEndDate("2030-05-03");
        bean.setPartnerPrice(1080);
        bean.setSYCount(seats);
        return new Intent(app(), cls).putExtra("detail_plan_sel", new Gson().toJson(bean));
    }

    @Test
    public void reserveTotalsAndSeatLimits() throws Exception {
        ReserveActivity reserve = open(ReserveActivity.class, reserveIntent(ReserveActivity.class, 6));
        assertEquals("剩余名额：6", text(reserve, R.id.txt_remain));
        // With no head count entered, the button is disabled, and a click neither moves on nor
        // shows a toast.
        assertFalse(reserve.findViewById(R.id.btn_next).isEnabled());
        click(reserve, R.id.btn_next);
        assertNull(shadowOf(reserve).getNextStartedActivity());
        assertNull(toast());

        type(reserve, R.id.edt_nor, "3");
        type(reserve, R.id.edt_child, "2");
        // 3 + 2 people at 1080 each is 5400, so children are expected to pay full price, and 6 - 5
        // leaves 1 seat.
        assertEquals("￥5400", text(reserve, R.id.txt_price_all));
        assertEquals("还可预订：1人", text(reserve, R.id.txt_remain));
        assertTrue(reserve.findViewById(R.id.btn_next).isEnabled());

        type(reserve, R.id.edt_old, "2");
        // Seven people cost 7 × 1080 = 7560 against 6 seats, so the button is disabled, yet a
        // click is still expected to show the over-limit toast.
        assertEquals("￥7560", text(reserve, R.id.txt_price_all));
        assertEquals("超出剩余名额", text(reserve, R.id.txt_remain));
        assertFalse(reserve.findViewById(R.id.btn_next).isEnabled());
        click(reserve, R.id.btn_next);
        assertEquals("预订人数超过剩余名额", toast());
        assertNull(shadowOf(reserve).getNextStartedActivity());

        // Exactly 6 people is allowed: the click starts ReserveInfoActivity with the three counts
        // and finishes this screen.
        type(reserve, R.id.edt_old, "1");
        click(reserve, R.id.btn_next);
        Intent next = shadowOf(reserve).getNextStartedActivity();
        assertEquals(ReserveInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3/2/1", next.getIntExtra("reserve_count_nor", -1) + "/" + next.getIntExtra("reserve_count_chi", -1)
                + "/" + next.getIntExtra("reserve_count_old", -1));
        assertTrue(reserve.isFinishing());
    }

    @Test
    public void reserveInfoRefusesNoneOrTooMany() throws Exception {
        login();
        ReserveInfoActivity info = open(ReserveInfoActivity.class, reserveIntent(ReserveInfoActivity.class, 2)
                .putExtra("reserve_count_nor", 1).putExtra("reserve_count_old", 1));
        // One adult and one senior on a two-seat plan cost 2 × 1080 = 2160 and leave no seats, so
        // one child goes over the limit.
        assertEquals("总 金 额  ：    ￥2160", text(info, R.id.txt_price_all));
        assertEquals("还可预订：0人", text(info, R.id.txt_remain));
        type(info, R.id.edt_count_chi, "1");
        assertEquals("超出剩余名额", text(info, R.id.txt_remain));
        click(info, R.id.btn_submit);
        assertEquals("预订人数超过剩余名额", toast());
        // Empty fields are expected to count as zero, which leaves no travellers: submit is
        // disabled, a click shows the zero-count toast, and the screen stays open.
        type(info, R.id.edt_count_nor, "");
        type(info, R.id.edt_count_old, "0");
        type(info, R.id.edt_count_chi, "");
        assertFalse(info.findViewById(R.id.btn_submit).isEnabled());
        click(info, R.id.btn_submit);
        assertEquals("游客数量不能为0", toast());
        assertFalse(info.isFinishing());
    }
}
