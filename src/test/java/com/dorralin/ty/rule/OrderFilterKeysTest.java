/*
 * Checks that each date and status filter entry on the order screen has its position as its key,
 * that only the first entry starts checked, and that a search sends that key in its JSON body.
 * sent() starts a search, takes the pending Volley request out of the shared queue by reflection
 * and parses its body. Each of the ten searches holds the other filter at 0.
 */
package com.dorralin.ty.rule;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.dorralin.common_util.net.HttpManager;
import com.dorralin.ty.JobCase;
import com.dorralin.ty.bean.OrderConditionDateBean;
import com.dorralin.ty.bean.OrderConditionStatusBean;
import com.dorralin.ty.presenter.OrderPresenter;
import com.dorralin.ty.presenter.iview.IOrderView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class OrderFilterKeysTest extends JobCase {

    private JsonObject sent(OrderPresenter presenter, int timeKey, int statusKey) throws Exception {
        presenter.initSearchOrderList(app().getCurrentUser().getId(), 0, 10, "", timeKey, statusKey);
        // mCurrentRequests is Volley's private set of requests in flight. The body is read from it
        // before settle(), while the search request is still held there.
        Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
        field.setAccessible(true);
        Set<?> current = (Set<?>) field.get(getStatic(HttpManager.class, "queue"));
        String body;
        // Volley locks this set when it adds and finishes requests, so reading under the same lock
        // keeps the network thread from changing it mid-read. next() takes whichever request comes
        // first, so only the search may be in flight, and an empty set throws.
        synchronized (current) {
            body = new String(((Request<?>) current.iterator().next()).getBody(), StandardCharsets.UTF_8);
        }
        settle();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    @Test
    public void eachFilterEntryCarriesItsKeyAndTheSearchSendsIt() throws Exception {
        login();
        // Every view callback returns null, which suits void methods, since only the request body
        // is checked.
        IOrderView view = (IOrderView) Proxy.newProxyInstance(IOrderView.class.getClassLoader(),
                new Class<?>[]{IOrderView.class}, (proxy, method, args) -> null);
        OrderPresenter presenter = new OrderPresenter(view);
        String[] dates = {"全部", "最近一个星期", "最近两个星期", "最近一个月", "最近三个月"};
        List<OrderConditionDateBean> dateBeans = presenter.initDateOrderCondition();
        assertEquals(dates.length, dateBeans.size());
        for (int i = 0; i < dates.length; i++) {
            OrderConditionDateBean bean = dateBeans.get(i);
            assertEquals(dates[i], bean.getContont());
            assertEquals(i, bean.getKey());
            assertEquals(i == 0, bean.isLastChecked());
            // For example, the third entry has key 2, so its search must carry TimeFilter 2 and
            // StatusFilter 0.
            JsonObject body = sent(presenter, bean.getKey(), 0);
            assertEquals(i, body.get("TimeFilter").getAsInt());
            assertEquals(0, body.get("StatusFilter").getAsInt());
        }
        String[] statuses = {"全部", "未确认", "待付款", "交易完成", "已取消"};
        List<OrderConditionStatusBean> statusBeans = presenter.initStatusOrderCondition();
        assertEquals(statuses.length, statusBeans.size());
        for (int i = 0; i < statuses.length; i++) {
            OrderConditionStatusBean bean = statusBeans.get(i);
            assertEquals(statuses[i], bean.getContont());
            assertEquals(i, bean.getKey());
            assertEquals(i == 0, bean.isLastChecked());
            JsonObject body = sent(presenter, 0, bean.getKey());
            assertEquals(i, body.get("StatusFilter").getAsInt());
            assertEquals(0, body.get("TimeFilter").getAsInt());
        }
    }
}
