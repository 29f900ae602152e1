package com.dorralin.ty;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.dorralin.common_util.net.HttpManager;
import com.dorralin.common_util.util.ToastUtil;
import com.dorralin.ty.bean.UserBean;
import com.dorralin.ty.net.DYTListener;
import com.dorralin.ty.net.DytHttp;
import com.dorralin.ty.net.response.LoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import travelserver.TravelServer;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric, on a phone-sized screen, against a fresh stand-in server on a
 * loopback port. DytHttp reads dyt.url once per class loader, so every test reuses the port chosen
 * first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public abstract class JobCase {
    protected TravelServer server;

    @Before
    public void startServer() throws Exception {
        String url = System.getProperty("dyt.url");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort();
            }
            System.setProperty("dyt.url", url);
        }
        server = TravelServer.start(Integer.parseInt(url.substring(url.lastIndexOf(':') + 1)));
        // ToastUtil keeps one toast and a quiet period in statics that outlive a test's app.
        setStatic(ToastUtil.class, "mToast", null);
        setStatic(ToastUtil.class, "nextTimeMillis", 0L);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected MyApplication app() {
        return MyApplication.getInstance();
    }

    /**
     * Delivers on the main looper every reply of the requests in flight, and what they start.
     */
    protected void settle() throws Exception {
        Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
        field.setAccessible(true);
        Set<?> current = (Set<?>) field.get(getStatic(HttpManager.class, "queue"));
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (current) {
                if (current.isEmpty()) {
                    ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                    return;
                }
            }
            Thread.sleep(10);
        }
        fail("requests still in flight");
    }

    /**
     * The stand-in's answer to a login sent through the app's own call.
     */
    protected LoginResponse loginReply(String name, String pwd) throws Exception {
        final LoginResponse[] reply = new LoginResponse[1];
        DytHttp.login(name, pwd, new DYTListener<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                reply[0] = response;
            }
        });
        settle();
        return reply[0];
    }

    /**
     * Logs in as LoginPresenter does on success.
     */
    protected UserBean login(String name, String pwd) throws Exception {
        LoginResponse response = loginReply(name, pwd);
        app().setSessionid(response.getTicket());
        app().setUser(response.getUser());
        assertNotNull(app().getCurrentUser());
        return app().getCurrentUser();
    }

    protected UserBean login() throws Exception {
        return login("zhangwei", "abc123");
    }

    protected <T extends Activity> T open(Class<T> cls) throws Exception {
        return open(cls, new Intent(app(), cls));
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        return openScreen(cls, intent).get();
    }

    /**
     * Like open, but hands back the controller, so a test can pause and resume the screen.
     */
    protected <T extends Activity> ActivityController<T> openScreen(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return screen;
    }

    /**
     * Opens the screen that the given one started last, as the system would.
     */
    protected Activity follow(Activity from) throws Exception {
        return followScreen(from).get();
    }

    protected ActivityController<? extends Activity> followScreen(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return openScreen(classOf(intent).asSubclass(Activity.class), intent);
    }

    /**
     * Leaves the screen and comes back while a code countdown runs: the next tick still reaches
     * the button.
     */
    protected void countdownGoesOnAfterReturn(ActivityController<? extends Activity> screen, int button) throws Exception {
        screen.pause().resume();
        String shown = text(screen.get(), button);
        Thread.sleep(1500);
        settle();
        assertNotEquals(shown, text(screen.get(), button));
    }

    protected Class<?> started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected void click(View view) throws Exception {
        setStatic(ToastUtil.class, "nextTimeMillis", 0L);
        view.performClick();
        settle();
    }

    protected void click(Activity activity, int id) throws Exception {
        click(activity.findViewById(id));
    }

    /**
     * A finger put down at the first y, moved through the others and lifted at the last.
     */
    protected void drag(View view, float x, float... ys) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, x, ys[i], 0));
        }
    }

    protected String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Object getStatic(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    protected static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
