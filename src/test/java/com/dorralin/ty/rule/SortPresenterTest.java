/*
 * Checks that a SortPresenter shows the right names for each tab, whether that tab is requested
 * first, after another tab, or again at the end. show() clears the list that the fake view fills,
 * calls the getter for the tab and lets pending work settle. It returns a copy because the next
 * call clears the shared list.
 */
package com.dorralin.ty.rule;

import com.dorralin.ty.JobCase;
import com.dorralin.ty.bean.SortBean;
import com.dorralin.ty.constant.SortType;
import com.dorralin.ty.presenter.SortPresenter;
import com.dorralin.ty.presenter.iview.ISortView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

public class SortPresenterTest extends JobCase {

    private final List<String> shown = new ArrayList<>();

    private final ISortView view = new ISortView() {
        @Override
        public void showData(List<SortBean> list) {
            shown.clear();
            for (SortBean bean : list) {
                shown.add(bean.getName());
            }
        }

        @Override
        public void showRequestErr(String msg) {
            // A failed request leaves a single "error ..." entry, so the failure shows in the
            // assertion message instead of as an empty list.
            shown.clear();
            shown.add("error " + msg);
        }
    };

    private List<String> show(SortPresenter presenter, SortType type) throws Exception {
        shown.clear();
        // There is no default branch, so a SortType value without a case here leaves the list
        // empty and fails the comparison.
        switch (type) {
            case ALL:
                presenter.getAll();
                break;
            case ABROAD:
                presenter.getAbroads();
                break;
            case INTERNAL:
                presenter.getInternals();
                break;
            case PROVINCE:
                presenter.getProvinces();
                break;
        }
        settle();
        return new ArrayList<>(shown);
    }

    @Test
    public void eachTabGetsItsSubsetWhetherFetchedFirstOrCached() throws Exception {
        login();
        Map<SortType, List<String>> expected = new EnumMap<>(SortType.class);
        expected.put(SortType.ALL, asList("中国", "日本", "泰国", "韩国"));
        expected.put(SortType.ABROAD, asList("日本", "泰国", "韩国"));
        expected.put(SortType.INTERNAL, asList("辽宁", "北京", "云南", "海南"));
        expected.put(SortType.PROVINCE, asList("大连", "沈阳", "丹东", "本溪"));
        // Each pass uses a fresh presenter, so every tab in turn is the first one that presenter
        // is asked for. The inner loop then visits every tab, including the one just shown, and
        // the last check repeats the first tab.
        for (SortType first : SortType.values()) {
            SortPresenter presenter = new SortPresenter(view);
            assertEquals(first + " fetched", expected.get(first), show(presenter, first));
            for (SortType type : SortType.values()) {
                assertEquals(type + " after " + first, expected.get(type), show(presenter, type));
            }
            assertEquals(first + " again", expected.get(first), show(presenter, first));
        }
    }
}
