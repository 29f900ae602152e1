/*
 * Shows a full-screen filter popup where the user picks a start and an end date, then asks the
 * line-list presenter to filter by them. Tapping either date row opens a date picker whose result
 * is checked against today and stored in the start or end fields. The sort button checks that the
 * end is not before the start, dismisses the popup and passes both displayed date strings to the
 * presenter's sortData. The today, start and end fields are shared by the picker callback and the
 * sort handler.
 */
package com.dorralin.ty.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.R;
import com.dorralin.ty.presenter.ipresenter.ILineListPresenter;
import com.dorralin.ty.utils.DateUtil;
import com.fourmob.datetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * 筛选小窗口
 *
 */
public class SortPopwindow extends PopupWindow {

    private FragmentActivity context;
    private View view;
    private ILineListPresenter presenter;
    /**
     * Today's date, captured once in the constructor; the picker opens on it and rejects any
     * earlier date. Month is zero-based, as Calendar.MONTH gives it.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Chosen start date, seeded with today so the sort check works before the user picks a start.
     */
    private int sYear;
    private int sMonth;
    private int sDay;
    /**
     * Chosen end date, compared with the start fields in clickSort.
     */
    private int eYear;
    private int eMonth;
    private int eDay;

    @BindView(R.id.layout_starttime)
    LinearLayout layoutStarttime;
    @BindView(R.id.txt_starttime)
    TextView txtStarttime;
    @BindView(R.id.layout_endtime)
    LinearLayout layoutEndtime;
    @BindView(R.id.btn_sort)
    Button btnSort;
    @BindView(R.id.txt_endtime)
    TextView txtEndtime;


    public SortPopwindow(FragmentActivity context, ILineListPresenter presenter) {
        super(context);
        this.context = context;
        this.presenter = presenter;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.pop_sort, null);

        ButterKnife.bind(this, view);
        txtStarttime.setText(DateUtil.getCurrentDate());
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        sYear = year;
        month = calendar.get(Calendar.MONTH);
        sMonth = month;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        sDay = day;

        // A far-future default end lets the sort check pass on year alone until an end date is
        // picked; a start year of 2024 gives 9999 > 2024.
        eYear = 9999;
        eMonth = 1;
        eDay = 1;

        setContentView(view);
        //设置弹出窗体的View
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        setFocusable(true);
        setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
        //设置弹出窗体动画效果


        ColorDrawable dw = new ColorDrawable(0x4D000000);
        //实例化一个ColorDrawable颜色为半透明
        setBackgroundDrawable(dw);

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releases below the sort button's bottom edge, within this full-height view,
                // close the popup; returning true consumes every touch.
                int height = btnSort.getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    @OnClick(R.id.btn_sort)
    public void clickSort() {
        boolean isYear = false;
        boolean isMonth = false;
        boolean isDay = false;

        // The end is accepted if its year is later, or the year matches and the month is later, or
        // year and month match and the day is equal or later. Start 2024/5/10 with end 2024/5/10
        // passes through isDay; end 2024/4/30 sets no flag and shows the error toast.
        if (eYear > sYear) {
            isYear = true;
        }

        if (eYear == sYear) {
            if (eMonth > sMonth) {
                isMonth = true;
            }
        }
        if (eYear == sYear &&  eMonth == sMonth) {
            if (eDay >= sDay) {
                isDay = true;
            }
        }

        if (isYear || isMonth || isDay) {
            dismiss();
            String endtime = txtEndtime.getText().toString();
            // While the end label still shows its placeholder text no end was picked, so a fixed
            // far date is sent instead of that text.
            if (endtime.equals(context.getString(R.string.lines_endtime))) {
                endtime = "3000-01-01";
            }
            // The start string is either DateUtil.getCurrentDate()'s text or the picker's
            // year/month/day text, so the presenter gets whichever format is on screen.
            presenter.sortData(txtStarttime.getText().toString(), endtime);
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

    /**
     * 显示日期选择器
     */
    private void showDatePicker(final TextView txtView) {
        // One listener serves both rows: it rejects a date before today using the same year,
        // month, day cascade as clickSort, and only on success updates the matching stored date
        // and label.
        DatePickerDialog datePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                boolean isYear = false;
                boolean isMonth = false;
                boolean isDay = false;

                if (year > SortPopwindow.this.year) {
                    isYear = true;
                }

                if (SortPopwindow.this.year == year) {
                    if (monthOfYear > SortPopwindow.this.month) {
                        isMonth = true;
                    }
                }

                if (SortPopwindow.this.year == year &&  SortPopwindow.this.month == monthOfYear) {
                    if (dayOfMonth >= SortPopwindow.this.day) {
                        isDay = true;
                    }
                }

                if (!isYear && !isMonth && !isDay) {
                    ToastUtil.show(R.string.sort_time_small);
                } else {
                    // An identity check on the passed TextView decides whether the start or the
                    // end fields are updated.
                    if (txtView == txtStarttime) {
                        sYear = year;
                        sMonth = monthOfYear;
                        sDay = dayOfMonth;
                    } else {
                        eYear = year;
                        eMonth = monthOfYear;
                        eDay = dayOfMonth;
                    }
                    // The month is stored zero-based, so one is added for display; monthOfYear 0
                    // shows as 1.
                    txtView.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
                }
            }
        }, year, month, day);
        // Showing the picker uses the activity's support FragmentManager, so the context must be a
        // FragmentActivity.
        datePicker.show(context.getSupportFragmentManager(), "datepicker");
    }

}
