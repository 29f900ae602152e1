/*
 * Static helpers that each send one server request. Each method packs its arguments into a
 * request-body object and builds an HttpHelper from URL plus an endpoint path, that body, the
 * response class and the caller's DYTListener, then calls start. Nothing is returned, so the
 * outcome reaches the caller only through the listener, whose DYTListener base reacts to errors.
 * Some calls read MyApplication's shared state, either the current user or tyId, so that state
 * must be set before they are called. Beyond its two constants, the class holds no state.
 */
package com.dorralin.ty.net;

import com.android.volley.Request;
import com.dorralin.common_util.net.HttpHelper;
import com.dorralin.ty.MyApplication;
import com.dorralin.ty.net.post.CreateOrderPost;
import com.dorralin.ty.net.post.ForgetChangePwdPost;
import com.dorralin.ty.net.post.LineListPost;
import com.dorralin.ty.net.post.LoginPost;
import com.dorralin.ty.net.post.LogoutPost;
import com.dorralin.ty.net.post.OrderCancelPost;
import com.dorralin.ty.net.post.OrderDetailPost;
import com.dorralin.ty.net.post.OrderListPost;
import com.dorralin.ty.net.post.OrderPost;
import com.dorralin.ty.net.post.OrderSearchPost;
import com.dorralin.ty.net.post.RemindOrderPost;
import com.dorralin.ty.net.post.SettingChangePwdPost;
import com.dorralin.ty.net.post.UpdateOrderPost;
import com.dorralin.ty.net.post.VerifyPost;
import com.dorralin.ty.net.response.BannerResponse;
import com.dorralin.ty.net.response.BaseResponse;
import com.dorralin.ty.net.response.CompanyResponse;
import com.dorralin.ty.net.response.DetailResponse;
import com.dorralin.ty.net.response.HotResponse;
import com.dorralin.ty.net.response.LineListResponse;
import com.dorralin.ty.net.response.LoginResponse;
import com.dorralin.ty.net.response.OrderDetailRespone;
import com.dorralin.ty.net.response.OrderListResponse;
import com.dorralin.ty.net.response.OrderSearchResponse;
import com.dorralin.ty.net.response.PlanDateResponse;
import com.dorralin.ty.net.response.SortResponse;
import com.dorralin.ty.presenter.model.ChangePhoneChangeBean;
import com.dorralin.ty.utils.DateUtil;

public class DytHttp {
    /**
     * Every endpoint path is appended to this base, for example URL + "/User/Login". The system
     * property dyt.url replaces it, to point the app at another server.
     */
    public static final String URL = System.getProperty("dyt.url", "https://service.travel.example:8080");
    /**
     * The image base stands apart from URL and does not change with dyt.url.
     */
    public static final String URL_IMG = "http://img.travel.example/Images";

    /**
     * Sends user and pwd in a LoginPost. The listener receives a LoginResponse, not the plain
     * BaseResponse that the other account calls use.
     */
    public static void login(String user, String pwd, DYTListener<LoginResponse> listener) {
        LoginPost post = new LoginPost(user, pwd);
        HttpHelper<LoginResponse> helper = new HttpHelper<>(URL + "/User/Login", post, LoginResponse.class, listener);
        helper.start();
    }

    /**
     * Pairs with changePwdForget, which sends the phone and the new password but carries no code
     * field of its own.
     */
    public static void getForgetVerify(String phone, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/GetForgetVerifyCode", new VerifyPost(phone), BaseResponse.class, listener);
        helper.start();
    }

    public static void changePwdForget(String phone, String pwd, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/ChangePasswordByPhone", new ForgetChangePwdPost(phone, pwd), BaseResponse.class, listener);
        helper.start();
    }

    /**
     * Identifies the user by id and sends both the old and the new password in one
     * SettingChangePwdPost.
     */
    public static void changePwd(int id, String oldPwd, String newPwd, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/ChangeUserPassword", new SettingChangePwdPost(id, oldPwd, newPwd), BaseResponse.class, listener);
        helper.start();
    }

    /**
     * getCurrentPhoneVerify and getNewPhoneVerify both post a VerifyPost holding one phone, and
     * they differ only in endpoint path.
     */
    public static void getCurrentPhoneVerify(String phone, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/GetVerifyCode", new VerifyPost(phone), BaseResponse.class, listener);
        helper.start();
    }

    public static void getNewPhoneVerify(String phone, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/GetNewPhoneVerifyCode", new VerifyPost(phone), BaseResponse.class, listener);
        helper.start();
    }

    /**
     * Binds the signed-in user to bean's new phone; the server checks the code getNewPhoneVerify
     * sent to it.
     */
    public static void changePhone(ChangePhoneChangeBean bean, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/ChangeUserPhone", bean, BaseResponse.class, listener);
        helper.start();
    }

    /**
     * Reads the id from the current user before anything is sent, so with no current user it
     * throws NullPointerException and no request goes out.
     */
    public static void logout(DYTListener<BaseResponse> listener) {
        LogoutPost post = new LogoutPost(MyApplication.getInstance().getCurrentUser().getId());
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/User/LogOut", post, BaseResponse.class, listener);
        helper.start();
    }

    /**
     * hotTerminals, sortTeminals and companys take no parameters and send a null body.
     */
    public static void hotTerminals(DYTListener<HotResponse> listener) {
        HttpHelper<HotResponse> helper = new HttpHelper<>(URL + "/Destinations/GetHotAllDestinations", null, HotResponse.class, listener);
        helper.start();
    }

    public static void sortTeminals(DYTListener<SortResponse> listener) {
        HttpHelper<SortResponse> helper = new HttpHelper<>(URL + "/Destinations/GetAllDestinations", null, SortResponse.class, listener);
        helper.start();
    }

    /**
     * All four values go into LineListPost unchanged. The date bounds are plain strings, so
     * callers must supply the format the server parses, such as the one DateUtil.getCurrentDate
     * produces for banner.
     */
    public static void lineList(int tyId, int areaId, String startTime, String endTime, DYTListener<LineListResponse> listener) {
        HttpHelper<LineListResponse> helper = new HttpHelper<>(URL + "/Tour/GetTourListByDestinationIDStartTime", new LineListPost(tyId, areaId, startTime, endTime), LineListResponse.class, listener);
        helper.start();
    }


    public static void banner(DYTListener<BannerResponse> listener) {
        // Reuses LineListPost with the application's tyId, area 0, today's date from
        // DateUtil.getCurrentDate as the start, and a fixed far-off end date, which leaves the
        // date range effectively open-ended.
        HttpHelper<BannerResponse> helper = new HttpHelper<>(URL + "/Tour/GetHotTourList", new LineListPost(MyApplication.getInstance().getTyId(), 0, DateUtil.getCurrentDate(), "9999-01-01"), BannerResponse.class, listener);
        helper.start();
    }

    public static void search(String keyword, String startTime, String endTime, DYTListener<LineListResponse> listener) {
        // Uses LineListPost's keyword overload together with the application's tyId. Results come
        // back as LineListResponse, the same type lineList uses.
        HttpHelper<LineListResponse> helper = new HttpHelper<>(URL + "/Tour/SearchTour", new LineListPost(MyApplication.getInstance().getTyId(), keyword, startTime, endTime), LineListResponse.class, listener);
        helper.start();
    }

    public static void orderList(int orderId, int userId, int enumOrderStatus, int limitDate, DYTListener<LineListResponse> listener) {
        HttpHelper<LineListResponse> helper = new HttpHelper<>(URL + "/Tour/GetTourListByDestinationIDStartTime", new OrderPost(orderId, userId, enumOrderStatus, limitDate), LineListResponse.class, listener);
        helper.start();
    }

    public static void companys(DYTListener<CompanyResponse> listener) {
        HttpHelper<CompanyResponse> helper = new HttpHelper<>(URL + "/Company/GetCompanyList", null, CompanyResponse.class, listener);
        helper.start();
    }

    /**
     * lineDetail and planDate both wrap lineId in LineListPost's single-int overload, and they
     * differ only in path and response class.
     */
    public static void lineDetail(int lineId, DYTListener<DetailResponse> listener) {
        HttpHelper<DetailResponse> helper = new HttpHelper<>(URL + "/Tour/GetTourByTourID", new LineListPost(lineId), DetailResponse.class, listener);
        helper.start();
    }

    public static void planDate(int lineId, DYTListener<PlanDateResponse> listener) {
        HttpHelper<PlanDateResponse> helper = new HttpHelper<>(URL + "/Tour/GetTourGroupPlanByTourID", new LineListPost(lineId), PlanDateResponse.class, listener);
        helper.start();
    }

    /**
     * pageIndex and pageSize select the page. searchWord, timeFilter and statusFilter go into
     * OrderListPost in that order. searchOrder takes the same six values but sends an
     * OrderSearchPost to another path and returns OrderSearchResponse.
     */
    public static void getOrderListByUserId(int userId,
                                            int pageIndex,
                                            int pageSize,
                                            String searchWord,
                                            int timeFilter,
                                            int statusFilter,
                                            DYTListener<OrderListResponse> listener) {
        HttpHelper<OrderListResponse> helper = new HttpHelper<>(URL + "/Order/GetOrderListByUserID", new OrderListPost(userId, pageIndex, pageSize, searchWord, timeFilter, statusFilter), OrderListResponse.class, listener);
        helper.start();
    }

    public static void getDetailByOrderId(int orderId, int userId, DYTListener<OrderDetailRespone> orderDetailListener) {
        // This is the only call here that passes Request.Method.POST itself. The others use
        // HttpHelper's constructor without a method argument, so they get its default.
        HttpHelper<OrderDetailRespone> helper = new HttpHelper<>(Request.Method.POST, URL + "/Order/GetOrderDetailByOrderID", new OrderDetailPost(orderId, userId), OrderDetailRespone.class, orderDetailListener);
        helper.start();
    }

    /**
     * Sends only the order id and user id; the reply is a plain BaseResponse.
     */
    public static void cancelOrderByOrderId(int orderId, int userId, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/Order/CancelOrderByOrderID", new OrderCancelPost(orderId, userId), BaseResponse.class, listener);
        helper.start();
    }

    /**
     * Also sends the order number and the user and partner names, all passed unchanged into
     * RemindOrderPost.
     */
    public static void remindOrderByOrderId(int orderId, String orderNum, int userId, String userName, String partnerName, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/Order/ReminderOrderByOrderID", new RemindOrderPost(orderId, orderNum, userId, userName, partnerName), BaseResponse.class, listener);
        helper.start();
    }

    public static void searchOrder(int userId,
                                   int pageIndex,
                                   int pageSize,
                                   String searchWord,
                                   int timeFilter,
                                   int statusFilter,
                                   DYTListener<OrderSearchResponse> listener) {
        HttpHelper<OrderSearchResponse> helper = new HttpHelper<>(URL + "/Order/SearchOrderList", new OrderSearchPost(userId, pageIndex, pageSize, searchWord, timeFilter, statusFilter), OrderSearchResponse.class, listener);
        helper.start();
    }

    /**
     * Takes a ready CreateOrderPost, so the caller fills in the order fields. updateOrderInfo, by
     * contrast, builds its body from separate arguments.
     */
    public static void createOrder(CreateOrderPost post, DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/Order/CreateOrder", post, BaseResponse.class, listener);
        helper.start();
    }

    /**
     * All fifteen values are passed positionally to UpdateOrderPost in parameter order. Many
     * neighbours share a type, int or String, so swapping two still compiles; keep this list and
     * the constructor's in step.
     */
    public static void updateOrderInfo(int orderId, int partnerUserId, int totalAcount, int totalPrice,
                                 int amountSum, int tourGroupPlanId, String contact, String contactMobile,
                                 String unitPhone, int peopleSum, int adultNum, int childrenNum, int oldNo, String orderRemark, String userRemark,
                                 DYTListener<BaseResponse> listener) {
        HttpHelper<BaseResponse> helper = new HttpHelper<>(URL + "/Order/UpdateOrderByOrderID", new UpdateOrderPost(orderId, partnerUserId, totalAcount,
                totalPrice, amountSum, tourGroupPlanId, contact, contactMobile, unitPhone, peopleSum,
                adultNum, childrenNum, oldNo, orderRemark, userRemark), BaseResponse.class, listener);
        helper.start();
    }
}
