/*
 * Drives the home flows end to end against the server that JobCase starts: the home fragment's
 * banner, hot list and shortcuts, switching company, search, the category tabs, and a
 * destination's tour list with pull-to-refresh and an end-date filter. Each test logs in first,
 * opens a screen, acts on it with clicks, row taps, drags or typed text, and then checks the shown
 * text or the intent the screen started. The private helpers only look at list rows that are
 * currently laid out as children, so rows scrolled out of view are neither read nor tappable.
 */
package com.dorralin.ty.job;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorralin.ty.JobCase;
import com.dorralin.ty.R;
import com.dorralin.ty.activity.ChangeTyActivity;
import com.dorralin.ty.activity.DetailActivity;
import com.dorralin.ty.activity.LineListActivity;
import com.dorralin.ty.activity.MainActivity;
import com.dorralin.ty.activity.SearchActivity;
import com.dorralin.ty.activity.SearchResultActivity;
import com.dorralin.ty.activity.SortActivity;
import com.dorralin.ty.fragment.HomeFragment;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends JobCase {

    /**
     * Goes row by row over the attached children and, within each row, through ids in the order
     * given, keeping only non-empty texts; a row with txt1 to txt3 therefore adds up to three
     * entries, and a row without those ids adds none.
     */
    private static List<String> texts(ListView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            for (int id : ids) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && view.getText().length() > 0) {
                    out.add(view.getText().toString());
                }
            }
        }
        return out;
    }

    /**
     * Taps the row that shows text, at the list position it sits on.
     */
    private void tap(ListView list, int id, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView view = row.findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                // Child index i counts from the first visible row, so adding
                // getFirstVisiblePosition gives the adapter position, headers included, which
                // performItemClick expects.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                // Settling delivers any request or screen start that the tap triggered before the
                // test checks it.
                settle();
                return;
            }
        }
        // Reached only when no laid-out row shows that exact text.
        throw new AssertionError("no row " + text);
    }

    private static ListView list(View root, int id) {
        // The pull-to-refresh widget wraps the real ListView; child lookup and item clicks need
        // the inner one.
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    private static View home(MainActivity main) {
        // Finds the fragment by its class name as tag; if no such fragment was added, the lookup
        // gives null and getView throws.
        return main.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
    }

    private static Intent next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, intent is null and this line throws instead of failing the
        // comparison; reading the intent also removes it from the queue.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homeShowsHotToursAndDestinationsAndShortcutsOpenCategories() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        View home = home(main);
        assertEquals("大连滨海风光3日游", text(home, R.id.txt_banner_title));
        assertEquals("余位:37", text(home, R.id.txt_banner_surplus));
        assertEquals("￥1280", text(home, R.id.txt_banner_price));
        ListView hot = list(home, R.id.lv_hot);
        // Each hot row binds up to three destinations to txt1, txt2 and txt3, so six names here
        // are two full rows.
        assertEquals(asList("大连", "沈阳", "丽江", "三亚", "东京", "普吉岛"), texts(hot, R.id.txt1, R.id.txt2, R.id.txt3));
        // The short last row, bound into a recycled full row, keeps none of that row's items.
        View reused = hot.getAdapter().getView(hot.getHeaderViewsCount() + 2, hot.getAdapter().getView(hot.getHeaderViewsCount(), null, hot), hot);
        // Position headers + 2 holds only one item, so txt2 and txt3 must read empty and not keep
        // the recycled row's names.
        assertEquals(asList("首尔", "", ""), asList(text(reused, R.id.txt1), text(reused, R.id.txt2), text(reused, R.id.txt3)));
        click(reused.findViewById(R.id.img2));
        // Clicking the empty second slot must start no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // The two arrays pair by index, for example layout_abroad must start SortActivity with
        // sort_type "sort_abroad".
        int[] shortcuts = {R.id.layout_internal, R.id.layout_abroad, R.id.layout_province, R.id.layout_recommend};
        String[] types = {"sort_internal", "sort_abroad", "sort_province", "sort_all"};
        for (int i = 0; i < shortcuts.length; i++) {
            click(home.findViewById(shortcuts[i]));
            // next consumes the started intent, so each loop pass checks only the screen its own
            // click started.
            assertEquals(types[i], next(main, SortActivity.class).getStringExtra("sort_type"));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void scrollingTheHotListMakesTheHeadOpaque() throws Exception {
        login();
        View home = home(open(MainActivity.class));
        list(home, R.id.lv_hot).scrollListBy(300);
        // The cast expects a ColorDrawable background; after the scroll its colour must be opaque
        // white.
        assertEquals(Color.WHITE, ((ColorDrawable) home.findViewById(R.id.layout_top).getBackground()).getColor());
    }

    @Test
    public void pickingAnotherCompanyChangesHomeTours() throws Exception {
        login();
        // Built by hand instead of through open, so the test keeps the controller and can stop and
        // later restart MainActivity.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        MainActivity main = controller.get();
        assertEquals("辽宁海外国际旅行社", text(home(main), R.id.txt_change));
        click(home(main).findViewById(R.id.txt_change));
        // MainActivity is paused and stopped as it would be behind the company list, so the later
        // restart replays coming back to it.
        controller.pause().stop();
        ChangeTyActivity change = (ChangeTyActivity) follow(main);
        tap(list(change.getWindow().getDecorView(), R.id.lv), R.id.ty_name, "大连春秋旅行社");
        // Tapping the company row stores its id, 2, in the application.
        assertEquals(2, app().getTyId());
        change.onBackPressed();
        // Replays the return to MainActivity; the asserts below expect home to show the new
        // company's name and its own banner tour.
        controller.restart().start().resume();
        settle();
        assertEquals("大连春秋旅行社", text(home(main), R.id.txt_change));
        assertEquals("三亚海岛度假5日游", text(home(main), R.id.txt_banner_title));
    }

    @Test
    public void searchListsMatchingToursAndOpensTheTappedOne() throws Exception {
        login();
        SearchActivity search = open(SearchActivity.class);
        type(search, R.id.edt, "大连");
        click(search, R.id.btn);
        Activity result = follow(search);
        assertTrue(result instanceof SearchResultActivity);
        ListView lv = list(result.getWindow().getDecorView(), R.id.lv);
        // Searching 大连 lists two tours, in this order.
        assertEquals(asList("大连滨海风光3日游", "大连海洋公园亲子2日游"), texts(lv, R.id.line_title));
        tap(lv, R.id.line_title, "大连海洋公园亲子2日游");
        // The tapped tour's id is passed as detail_lineid; the default 0 would show the extra was
        // missing.
        assertEquals(1011, next(result, DetailActivity.class).getIntExtra("detail_lineid", 0));
    }

    @Test
    public void categoryTabsListDestinationsThatOpenTheirTours() throws Exception {
        login();
        SortActivity sort = open(SortActivity.class);
        ListView lv = sort.findViewById(R.id.lv);
        // The default tab lists all four countries; each tab click below reloads the same list
        // with its own category.
        assertEquals(asList("中国", "日本", "泰国", "韩国"), texts(lv, R.id.sort_name));
        click(sort, R.id.btn_abroad);
        assertEquals(asList("日本", "泰国", "韩国"), texts(lv, R.id.sort_name));
        click(sort, R.id.btn_internal);
        assertEquals(asList("辽宁", "北京", "云南", "海南"), texts(lv, R.id.sort_name));
        click(sort, R.id.btn_province);
        assertEquals(asList("大连", "沈阳", "丹东", "本溪"), texts(lv, R.id.sort_name));
        tap(lv, R.id.sort_name, "沈阳");
        // 沈阳 is passed to LineListActivity as line_terminal_id 102.
        assertEquals(102, next(sort, LineListActivity.class).getIntExtra("line_terminal_id", 0));
    }

    @Test
    public void destinationToursRefreshAndNarrowByEndDate() throws Exception {
        login();
        LineListActivity lines = open(LineListActivity.class,
                new Intent(app(), LineListActivity.class).putExtra("line_terminal_id", 10));
        PullToRefreshListView ptr = lines.findViewById(R.id.lv);
        List<String> all = asList("大连滨海风光3日游", "沈阳故宫张氏帅府2日游", "丹东鸭绿江风光2日游", "大连海洋公园亲子2日游");
        assertEquals(all, texts(ptr.getRefreshableView(), R.id.line_title));
        // Down at y 50, moved through 80 and 200, up at 500; the pull starts a refresh that stays
        // on until settle delivers the reply.
        drag(ptr, 100, 50, 80, 200, 500);
        assertTrue(ptr.isRefreshing());
        settle();
        assertFalse(ptr.isRefreshing());
        assertEquals(all, texts(ptr.getRefreshableView(), R.id.line_title));

        // Opens the filter popup, then its end-time row opens the date picker.
        click(lines, R.id.head_right_txt);
        View pop = shadowOf(app()).getLatestPopupWindow().getContentView();
        click(pop.findViewById(R.id.layout_endtime));
        DatePickerDialog picker = (DatePickerDialog) lines.getSupportFragmentManager().findFragmentByTag("datepicker");
        LocalDate end = LocalDate.now().plusDays(4);
        // The picker takes a zero-based month, hence minus one; for example 15 March is passed as
        // (year, 2, 15).
        picker.onDayOfMonthSelected(end.getYear(), end.getMonthValue() - 1, end.getDayOfMonth());
        click(picker.getView().findViewById(com.fourmob.datetimepicker.R.id.done));
        click(pop.findViewById(R.id.btn_sort));
        // With the end date four days from today, the filter leaves two of the four tours.
        assertEquals(asList("大连滨海风光3日游", "大连海洋公园亲子2日游"), texts(ptr.getRefreshableView(), R.id.line_title));
    }
}
