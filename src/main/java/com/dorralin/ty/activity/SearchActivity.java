/*
 * Collects a keyword and a start and end date, checks the dates, and asks the presenter to run a
 * search. The presenter reports back through redirect2Result, which opens the result screen. Each
 * date is picked in a dialog, and two rules apply. A picked date may not be earlier than today,
 * which is held in year/month/day. The end date may not be earlier than the start date, which
 * clickSearch checks from sYear/sMonth/sDay and eYear/eMonth/eDay. init must run before any pick
 * or search, because it sets those fields.
 */
package com.dorralin.ty.activity;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorralin.common_util.statusbar.StatusBarCompat;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.base.BaseActivity;
import com.dorralin.ty.presenter.SearchPresenter;
import com.dorralin.ty.presenter.ipresenter.ISearchPresenter;
import com.dorralin.ty.presenter.iview.ISearchView;
import com.dorralin.ty.utils.DateUtil;
import com.dorralin.ty.view.ClearEditText;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class SearchActivity extends BaseActivity implements ISearchView {

    @BindView(R.id.edt)
    ClearEditText edt;
    @BindView(R.id.txt_starttime)
    TextView txtStarttime;
    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.txt_endtime)
    TextView txtEndtime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.btn)
    Button btn;

    private ISearchPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void init() {
        presenter = new SearchPresenter(this);

        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.status_bar));

        txtStarttime.setText(DateUtil.getCurrentDate());

        Calendar calendar = Calendar.getInstance();

        // Today is stored twice: as the lower bound for every pick, and as the initial start date,
        // which matches the text just put in txtStarttime.
        sYear = year = calendar.get(Calendar.YEAR);
        sMonth = month = calendar.get(Calendar.MONTH);
        sDay = day = calendar.get(Calendar.DAY_OF_MONTH);

        // With eYear at 9999, isYear in clickSearch is true for any start year below it, so a
        // search passes the order check before an end date is picked.
        eYear = 9999;
        eMonth = 1;
        eDay = 1;
    }

    @Override
    public String getKeyword() {
        return edt.getText().toString();
    }

    @Override
    public String getStartTime() {
        return txtStarttime.getText().toString();
    }

    @Override
    public String getEndTime() {
        return txtEndtime.getText().toString();
    }

    @Override
    public void redirect2Result(String keyword, String startTime, String endTime) {
        // These keys are the extras SearchResultActivity reads back in its init.
        Map<String, String> map = new HashMap<>();
        map.put("search_keyword", keyword);
        map.put("search_start", startTime);
        map.put("search_end", endTime);
        redirectTo(SearchResultActivity.class, map, false);
    }

    @OnClick(R.id.btn)
    public void clickSearch() {
        // The three cases accept an end date on or after the start date. With the same year and
        // start month 3 day 10, end month 3 day 10 passes through isDay, because >= allows the
        // same day. End day 9 makes all three cases false and shows the toast.
        boolean isYear = eYear > sYear;
        boolean isMonth = eYear == sYear && eMonth > sMonth;
        boolean isDay = eYear == sYear && eMonth == sMonth && eDay >= sDay;
        if (isYear || isMonth || isDay) {
            presenter.startSearch(getKeyword(), getStartTime(), getEndTime());
        } else {
            ToastUtil.show(R.string.sort_time_end_small);
        }
    }

    @OnClick(R.id.layout_starttime)
    public void chooseStarttime() {
        showDatePicker(txtStarttime);
    }

    @OnClick(R.id.layout_endtime)
    public void chooseEndtime() {
        showDatePicker(txtEndtime);
    }

    private int year;
    private int month;
    private int day;

    private int sYear;
    private int sMonth;
    private int sDay;

    private int eYear;
    private int eMonth;
    private int eDay;

    private void showDatePicker(final TextView txtView) {
        DatePickerDialog dialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int yearPick, int monthOfYear, int dayOfMonth) {
                // The same field-by-field comparison is made against today, so only today or later
                // is accepted. Calendar months and monthOfYear are both zero-based, which is why
                // the displayed text adds 1.
                boolean isYear = yearPick > year;
                boolean isMonth = year == yearPick && monthOfYear > month;
                boolean isDay = year == yearPick && month == monthOfYear && dayOfMonth >= day;
                if (isYear || isMonth || isDay) {
                    // Identity with txtStarttime decides which of the two stored dates the pick
                    // updates, and any other view is treated as the end date.
                    if (txtView == txtStarttime) {
                        sYear = yearPick;
                        sMonth = monthOfYear;
                        sDay = dayOfMonth;
                    } else {
                        eYear = yearPick;
                        eMonth = monthOfYear;
                        eDay = dayOfMonth;
                    }
                    txtView.setText(yearPick + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                } else {
                    ToastUtil.show(R.string.sort_time_small);
                }
            }
        }, year, month, day);
        dialog.show(getSupportFragmentManager(), "datepicker");
    }
}
