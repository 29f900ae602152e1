/*
 * Builds a month calendar grid of PlanDateBean cells and marks the days that have tour-group
 * plans. setTime lays out the month the shared calendar points at: blank cells before the 1st, one
 * cell per day with today flagged, then blanks to finish the last week. minusMonth and plusMonth
 * move the calendar and call setTime again. getData loads the plans for a line into planList.
 * showDate writes each plan for the displayed month onto its day cell and hands the list to the
 * view. Because list, planList and calendar are shared fields, whichever of setTime or getData
 * finishes last redraws with the current month and plans.
 */
package com.dorralin.ty.presenter;

import com.dorralin.ty.bean.PlanDateBean;
import com.dorralin.ty.bean.line.TourGroupPlanListBean;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.PlanDateResponse;
import com.dorralin.ty.presenter.ipresenter.IPlanPresenter;
import com.dorralin.ty.presenter.iview.IPlanView;
import com.dorralin.ty.utils.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlanPresenter implements IPlanPresenter {

    /**
     * Cursor for the displayed month; after setTime it rests on that month's last day, because
     * getMonthDays moves it there.
     */
    private Calendar calendar;
    private int yearNow;
    private int monthNow;
    private int dayWeek;
    /**
     * Today's date, taken once at construction with a 1-based month; used only to flag today's
     * cell.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * Grid cells for the displayed month, rebuilt with new beans on every setTime.
     */
    private List<PlanDateBean> list = new ArrayList<>();
    private List<TourGroupPlanListBean> planList = new ArrayList<>();
    private IPlanView view;

    public PlanPresenter(IPlanView view) {
        this.view = view;
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void setTime() {

        // Going back to day 1 is needed for two reasons: it gives the weekday of the 1st, and it
        // undoes getMonthDays leaving the calendar on the month end. Without it, adding a month to
        // 31 Jan would land on 28 Feb and give the wrong day count.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        yearNow = calendar.get(Calendar.YEAR);
        monthNow = (calendar.get(Calendar.MONTH) + 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so dayWeek - 1 leading blanks put
        // Sunday in the first column; a month starting on Wednesday (4) gets 3 blanks.
        dayWeek = calendar.get(Calendar.DAY_OF_WEEK);
        view.showMonth(yearNow + "年" + monthNow + "月");
        list.clear();

        for (int i = 0; i < dayWeek - 1; i++) {
            // Blank cells carry an empty day string, so showDate's day-number match never lands on
            // them.
            list.add(PlanDateBean.create(0, "", "", "", false));
        }

        int dayMonthAll = getMonthDays();
        for (int i = 1; i <= dayMonthAll; i++) {
            // The day text is the plain number; the today flag needs year, month and day all to
            // match the date taken at construction.
            list.add(PlanDateBean.create(0, "" + i, "", "", (currentMonth == monthNow && currentDay == i && currentYear == yearNow)));
        }

        // Pads the grid to whole weeks: 3 blanks plus 31 days makes 34 cells, 34 % 7 = 6 and
        // lastSpace = 1, giving 35 cells. When the total is already a multiple of 7 the formula
        // gives 7, and the guard stops a full blank row.
        int lastSpace = 7 - (dayWeek - 1 + dayMonthAll) % 7;
        if (lastSpace < 7) {
            for (int i = 0; i < lastSpace; i++) {
                list.add(PlanDateBean.create(0, "", "", "", false));
            }
        }
        showDate();
    }

    @Override
    public void minusMonth() {
        // The calendar is on the month's last day here, so the day can clamp (31 Mar minus one
        // month is 28 or 29 Feb); setTime resets to day 1, so the shown month is still right.
        calendar.add(Calendar.MONTH, -1);
        setTime();
    }

    @Override
    public void plusMonth() {
        calendar.add(Calendar.MONTH, 1);
        setTime();
    }

    @Override
    public void getData(int lineId) {
        // Only onSuccess is overridden, so transport errors go to DYTListener's own handling and
        // the grid is not touched. A null plan list keeps the earlier planList, and the grid is
        // redrawn either way.
        DytHttp.planDate(lineId, new DYTListener<PlanDateResponse>() {
            @Override
            public void onSuccess(PlanDateResponse resp) {
                if (resp.isIsSuccess()) {
                    if (resp.getTourGroupPlanList() != null) {
                        planList = resp.getTourGroupPlanList();
                    }
                    showDate();
                } else {
                    view.showDateErr();
                }
            }
        });
    }

    @Override
    public String getMonth() {
        return null;
    }

    private void showDate() {
        for (TourGroupPlanListBean plan : planList) {
            String dateStr = plan.getBeginDate();
            // Plans whose begin date DateUtil cannot parse (null result) are skipped and mark no
            // cell.
            Date date = DateUtil.getDate(dateStr);
            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int y = cal.get(Calendar.YEAR);
                // Only plans in the displayed year and month (yearNow/monthNow, set by setTime)
                // touch cells; the rest stay in planList for when the user pages to their month.
                if (y == yearNow) {
                    int m = cal.get(Calendar.MONTH) + 1;
                    if (m == monthNow) {
                        int d = cal.get(Calendar.DATE);
                        for (PlanDateBean obj : list) {
                            // Cells are matched by their day-number string; blank padding cells
                            // have "" and never match.
                            if (obj.getDay().equals(String.valueOf(d))) {
                                obj.setId(plan.getId());
                                obj.setPrice(String.valueOf(plan.getDefaultPrice()));
                                obj.setRemain(String.valueOf(plan.getSYCount()));
                                // Keeps the first ten characters of the raw begin date as the
                                // cell's date; a shorter string would throw
                                // StringIndexOutOfBoundsException.
                                obj.setDate(dateStr.substring(0, 10));
                                obj.setPlanBean(plan);
                            }
                        }
                    }
                }
            }
        }
        view.showDate(list);
    }

    /**
     * 获取月份中的天数（calendar 会移到当月最后一天）
     */
    private int getMonthDays() {
        // This expects the calendar on day 1, which setTime makes sure of: 1 Feb plus one month is
        // 1 Mar, minus one day is 28 Feb, so it returns 28 (29 in a leap year).
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
