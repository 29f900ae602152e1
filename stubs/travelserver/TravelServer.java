// Stand-in for the travel server the app talks to through DytHttp: same paths, same JSON keys,
// data from seed.json kept in memory.
package travelserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small working travel server. One instance holds a fresh copy of seed.json: users, companies,
 * the destination tree, tours with group plans (dated relative to the day it starts) and orders.
 * Every API call is a POST with a JSON body, answered with JSON; all but login, the verify-code
 * calls and the password reset need the ticket from login in "Authorization: BasicAuth
 * &lt;ticket&gt;", else HTTP 401. The pages the app opens in its WebView are served as HTML under
 * /Html/.
 */
public class TravelServer {

    private static final String IMG_HOST = "http://img.travel.example/Images";

    private final HttpServer server;
    private final String base;
    private final LocalDate today = LocalDate.now();
    private final SecureRandom random = new SecureRandom();

    private Seed seed;
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<Integer, Integer> parentOf = new HashMap<>();
    private final List<Destination> hotDestinations = new ArrayList<>();
    private final Map<Integer, Tour> tours = new LinkedHashMap<>();
    private final Map<Integer, Plan> plans = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<String, Integer> tickets = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private int nextOrderId;

    private TravelServer(HttpServer server) {
        this.server = server;
        this.base = "http://127.0.0.1:" + server.getAddress().getPort();
        loadSeed();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
    }

    /**
     * Starts a server on 127.0.0.1; port 0 picks a free port.
     */
    public static TravelServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        TravelServer travelServer = new TravelServer(http);
        http.start();
        return travelServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The code last sent to this phone and not used yet, or null.
     */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /**
     * How many times the order's owner has urged it.
     */
    public synchronized int remindCount(int orderId) {
        Order order = orders.get(orderId);
        return order == null ? 0 : order.reminds;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        TravelServer travelServer = start(port);
        System.out.println("travel server at " + travelServer.base);
    }

    // ---- seed ----

    private void loadSeed() {
        InputStream in = TravelServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            throw new IllegalStateException("seed.json not found beside TravelServer");
        }
        seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        for (Company company : seed.Companies) {
            companies.put(company.Id, company);
        }
        for (User user : seed.Users) {
            users.put(user.Id, user);
        }
        indexDestinations(seed.Destinations, 0);
        for (Tour tour : seed.Tours) {
            tours.put(tour.Id, tour);
            for (Plan plan : tour.Plans) {
                plan.tour = tour;
                plan.begin = today.plusDays(plan.Offset);
                plans.put(plan.Id, plan);
            }
            Collections.sort(tour.Plans, new Comparator<Plan>() {
                @Override
                public int compare(Plan a, Plan b) {
                    return a.begin.compareTo(b.begin);
                }
            });
        }
        for (Order order : seed.Orders) {
            order.created = today.minusDays(order.DaysAgo);
            order.orderNo = orderNo(order);
            orders.put(order.Id, order);
            nextOrderId = Math.max(nextOrderId, order.Id + 1);
        }
    }

    private void indexDestinations(List<Destination> list, int parentId) {
        if (list == null) {
            return;
        }
        for (Destination d : list) {
            parentOf.put(d.Id, parentId);
            if (d.Hot) {
                hotDestinations.add(d);
            }
            indexDestinations(d.ChildList, d.Id);
        }
    }

    private static String orderNo(Order order) {
        return "DYT" + order.created.toString().replace("-", "") + order.Id;
    }

    // ---- dispatch ----

    private synchronized void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/Html/")) {
                String html = htmlPage(path, query(exchange.getRequestURI().getRawQuery()));
                if (html == null) {
                    send(exchange, 404, "text/html", page("未找到", "<p>页面不存在</p>"));
                } else {
                    send(exchange, 200, "text/html", html);
                }
                return;
            }
            JsonObject body = readBody(exchange);
            User user = userOf(exchange);
            if (user == null && !isPublic(path)) {
                JsonObject reply = fail("登录已过期，请重新登录");
                reply.addProperty("AuthError", true);
                send(exchange, 401, "application/json", reply.toString());
                return;
            }
            JsonObject reply = api(path, body, user, exchange);
            if (reply == null) {
                send(exchange, 404, "application/json", fail("no such path: " + path).toString());
            } else {
                send(exchange, 200, "application/json", reply.toString());
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json", fail(e.toString()).toString());
        }
    }

    private static boolean isPublic(String path) {
        return path.equals("/User/Login") || path.equals("/User/GetForgetVerifyCode")
                || path.equals("/User/ChangePasswordByPhone") || path.equals("/User/GetVerifyCode")
                || path.equals("/User/GetNewPhoneVerifyCode");
    }

    private JsonObject api(String path, JsonObject body, User user, HttpExchange exchange) {
        switch (path) {
            case "/User/Login":
                return login(body);
            case "/User/LogOut":
                tickets.remove(ticketOf(exchange));
                return ok();
            case "/User/ChangeUserPassword":
                return changePassword(user, body);
            case "/User/GetForgetVerifyCode":
                return forgetVerify(body);
            case "/User/GetVerifyCode":
            case "/User/GetNewPhoneVerifyCode":
                return sendCode(str(body, "CellPhone"));
            case "/User/ChangePasswordByPhone":
                return changePasswordByPhone(body);
            case "/User/ChangeUserPhone":
                return changePhone(user, body);
            case "/Destinations/GetAllDestinations":
                return destinations();
            case "/Destinations/GetHotAllDestinations":
                return hotDestinations();
            case "/Company/GetCompanyList":
                return companyList();
            case "/Tour/GetTourListByDestinationIDStartTime":
            case "/Tour/SearchTour":
                return tourList(body);
            case "/Tour/GetHotTourList":
                return hotTours(body);
            case "/Tour/GetTourByTourID":
                return tourDetail(body);
            case "/Tour/GetTourGroupPlanByTourID":
                return tourPlans(body);
            case "/Order/GetOrderListByUserID":
            case "/Order/SearchOrderList":
                return orderList(user, body);
            case "/Order/GetOrderDetailByOrderID":
                return orderDetail(user, body);
            case "/Order/CancelOrderByOrderID":
                return cancelOrder(user, body);
            case "/Order/ReminderOrderByOrderID":
                return remindOrder(user, body);
            case "/Order/CreateOrder":
                return createOrder(user, body);
            case "/Order/UpdateOrderByOrderID":
                return updateOrder(user, body);
            default:
                return null;
        }
    }

    // ---- users ----

    private JsonObject login(JsonObject body) {
        String name = str(body, "LoginName");
        String password = str(body, "Password");
        for (User user : users.values()) {
            boolean nameMatches = user.LoginName.equals(name) || user.CellPhone.equals(name);
            if (nameMatches && user.Password.equals(password)) {
                String ticket = newTicket();
                tickets.put(ticket, user.Id);
                return ok("Ticket", ticket, "User", userJson(user));
            }
        }
        return fail("用户名或密码错误");
    }

    private String newTicket() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private JsonObject userJson(User user) {
        Company company = companies.get(user.CompanyId);
        return obj("Id", user.Id, "LoginName", user.LoginName, "Password", user.Password, "Name", user.Name,
                "CellPhone", user.CellPhone, "WorkPhone", user.WorkPhone, "Remark", user.Remark,
                "ImageUrl", user.ImageUrl, "AboutDYT", base + "/Html/About/" + user.CompanyId,
                "CompanyId", user.CompanyId, "CompanyName", company == null ? "" : company.Name);
    }

    private JsonObject changePassword(User user, JsonObject body) {
        if (!user.Password.equals(str(body, "OldPassword"))) {
            return fail("原密码错误");
        }
        String newPassword = str(body, "NewPassword");
        if (isEmpty(newPassword)) {
            return fail("新密码不能为空");
        }
        user.Password = newPassword;
        return ok();
    }

    private JsonObject forgetVerify(JsonObject body) {
        String phone = str(body, "CellPhone");
        if (userByPhone(phone) == null) {
            return fail("该手机号未注册");
        }
        return sendCode(phone);
    }

    /**
     * Stands in for the SMS gateway: the code is printed and kept for the phone.
     */
    private JsonObject sendCode(String phone) {
        if (isEmpty(phone)) {
            return fail("请输入手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("verify code for " + phone + ": " + code);
        return ok();
    }

    private JsonObject changePasswordByPhone(JsonObject body) {
        String phone = str(body, "CellPhone");
        String newPassword = str(body, "NewPassword");
        User user = userByPhone(phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        if (!codes.containsKey(phone)) {
            return fail("请先获取验证码");
        }
        if (isEmpty(newPassword)) {
            return fail("新密码不能为空");
        }
        codes.remove(phone);
        user.Password = newPassword;
        return ok();
    }

    private JsonObject changePhone(User user, JsonObject body) {
        String phone = str(body, "newPhone");
        String code = codes.get(phone);
        if (code == null || !code.equals(str(body, "verify"))) {
            return fail("验证码错误");
        }
        User owner = userByPhone(phone);
        if (owner != null && owner != user) {
            return fail("该手机号已被其他用户使用");
        }
        codes.remove(phone);
        user.CellPhone = phone;
        return ok();
    }

    private User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.CellPhone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    private User userOf(HttpExchange exchange) {
        Integer id = tickets.get(ticketOf(exchange));
        return id == null ? null : users.get(id);
    }

    private static String ticketOf(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("BasicAuth ")) {
            return "";
        }
        return auth.substring("BasicAuth ".length()).trim();
    }

    // ---- destinations and companies ----

    private JsonObject destinations() {
        return ok("Destinations", destinationTree(seed.Destinations));
    }

    private JsonArray destinationTree(List<Destination> list) {
        JsonArray array = new JsonArray();
        if (list != null) {
            for (Destination d : list) {
                array.add(obj("Id", d.Id, "Name", d.Name, "ChildList", destinationTree(d.ChildList)));
            }
        }
        return array;
    }

    private JsonObject hotDestinations() {
        JsonArray array = new JsonArray();
        for (Destination d : hotDestinations) {
            array.add(obj("Id", d.Id, "Name", d.Name, "ImageUrl", d.ImageUrl));
        }
        return ok("Destinations", array);
    }

    /**
     * True when the destination is the given one or lies under it; 0 stands for every destination.
     */
    private boolean isUnder(int destinationId, int ancestorId) {
        if (ancestorId == 0) {
            return true;
        }
        Integer id = destinationId;
        while (id != null && id != 0) {
            if (id == ancestorId) {
                return true;
            }
            id = parentOf.get(id);
        }
        return false;
    }

    private JsonObject companyList() {
        JsonArray array = new JsonArray();
        for (Company company : companies.values()) {
            array.add(obj("Id", company.Id, "Name", company.Name));
        }
        return ok("Companys", array);
    }

    // ---- tours ----

    /**
     * Tours of the company (0: any), the destination with its children (0: any) and the keyword
     * that have at least one plan starting between start and end (null: open).
     */
    private List<Tour> findTours(int companyId, int destinationId, String keyword, LocalDate start, LocalDate end) {
        List<Tour> found = new ArrayList<>();
        for (Tour tour : tours.values()) {
            if (companyId != 0 && tour.CompanyId != companyId) {
                continue;
            }
            if (!isUnder(tour.DestinationId, destinationId)) {
                continue;
            }
            if (!isEmpty(keyword) && !tour.Name.contains(keyword.trim())) {
                continue;
            }
            if (!plansBetween(tour, start, end).isEmpty()) {
                found.add(tour);
            }
        }
        return found;
    }

    private static List<Plan> plansBetween(Tour tour, LocalDate start, LocalDate end) {
        List<Plan> list = new ArrayList<>();
        for (Plan plan : tour.Plans) {
            if ((start == null || !plan.begin.isBefore(start)) && (end == null || !plan.begin.isAfter(end))) {
                list.add(plan);
            }
        }
        return list;
    }

    private JsonObject tourList(JsonObject body) {
        int companyId = num(body, "CompanyId");
        int destinationId = num(body, "DestinationId");
        String keyword = str(body, "SearchWord");
        String startText = str(body, "startTime");
        String endText = str(body, "endTime");
        LocalDate start = parseDate(startText);
        LocalDate end = parseDate(endText);
        JsonArray array = new JsonArray();
        for (Tour tour : findTours(companyId, destinationId, keyword, start, end)) {
            Plan first = plansBetween(tour, start, end).get(0);
            array.add(obj("Id", tour.Id, "Name", tour.Name, "ImageUrl", tour.ImageUrl, "DefaultPrice", tour.DefaultPrice,
                    "Days", tour.Days, "BeginDate", first.begin.toString(), "SYCount", first.Seats));
        }
        String htmlUrl = base + "/Html/Tours?CompanyId=" + companyId + "&DestinationId=" + destinationId
                + "&SearchWord=" + encode(keyword) + "&startTime=" + encode(startText) + "&endTime=" + encode(endText);
        return ok("HtmlUrl", htmlUrl, "Tours", array);
    }

    private JsonObject hotTours(JsonObject body) {
        LocalDate start = parseDate(str(body, "startTime"));
        LocalDate end = parseDate(str(body, "endTime"));
        JsonArray array = new JsonArray();
        for (Tour tour : findTours(num(body, "CompanyId"), 0, null, start, end)) {
            if (tour.Hot) {
                array.add(obj("TourProduct", productJson(tour, plansBetween(tour, start, end))));
            }
        }
        return ok("Tours", array);
    }

    private JsonObject tourDetail(JsonObject body) {
        Tour tour = tours.get(num(body, "Id"));
        if (tour == null) {
            return fail("线路不存在");
        }
        List<Plan> list = plansBetween(tour, parseDate(str(body, "startTime")), parseDate(str(body, "endTime")));
        return ok("TourProduct", productJson(tour, list));
    }

    private JsonObject tourPlans(JsonObject body) {
        Tour tour = tours.get(num(body, "Id"));
        if (tour == null) {
            return fail("线路不存在");
        }
        JsonArray array = new JsonArray();
        for (Plan plan : plansBetween(tour, parseDate(str(body, "startTime")), parseDate(str(body, "endTime")))) {
            array.add(planJson(plan));
        }
        return ok("TourGroupPlanList", array);
    }

    private JsonObject productJson(Tour tour, List<Plan> planList) {
        JsonArray planArray = new JsonArray();
        for (Plan plan : planList) {
            planArray.add(planJson(plan));
        }
        JsonArray departures = new JsonArray();
        for (String name : tour.Departures) {
            departures.add(obj("Departure", obj("Name", name)));
        }
        JsonArray images = new JsonArray();
        for (String url : tour.Images) {
            images.add(obj("Image", obj("Url", url)));
        }
        return obj("Id", tour.Id, "Number", tour.Number, "Name", tour.Name, "ShortName", tour.ShortName,
                "ImageUrl", tour.ImageUrl, "HtmlUrl", base + "/Html/Tour/" + tour.Id,
                "JourneyHtmlUrl", base + "/Html/Journey/" + tour.Id, "RelatedHtmlUrl", base + "/Html/Related/" + tour.Id,
                "TourGroupPlanList", planArray, "TourDepartureList", departures, "TourImageList", images);
    }

    private JsonObject planJson(Plan plan) {
        Tour tour = plan.tour;
        JsonObject user = obj("CellPhone", tour.ContactPhone, "Department", obj("FullName", tour.Department),
                "Company", obj("Name", companies.get(tour.CompanyId).Name));
        JsonArray prices = new JsonArray();
        for (Map.Entry<String, Integer> entry : tour.Prices.entrySet()) {
            prices.add(obj("Name", entry.getKey(), "Price", entry.getValue()));
        }
        return obj("Id", plan.Id, "BeginDate", plan.begin.toString(),
                "EndDate", plan.begin.plusDays(tour.Days - 1).toString(), "Days", tour.Days,
                "DefaultPrice", tour.DefaultPrice, "PartnerPrice", tour.PartnerPrice, "SYCount", plan.Seats,
                "User", user, "PriceList", prices);
    }

    // ---- orders ----

    private static final int[] TIME_FILTER_DAYS = {0, 7, 14, 30, 90};

    /**
     * Status filter index (全部, 未确认, 待付款, 交易完成, 已取消) to the order statuses it shows.
     */
    private static boolean statusMatches(int filter, int status) {
        switch (filter) {
            case 1:
                return status == 1;
            case 2:
                return status == 2;
            case 3:
                return status == 3 || status == 4;
            case 4:
                return status == 5;
            default:
                return true;
        }
    }

    private JsonObject orderList(User user, JsonObject body) {
        String keyword = str(body, "SearchWord");
        int timeFilter = num(body, "TimeFilter");
        int statusFilter = num(body, "StatusFilter");
        LocalDate since = timeFilter > 0 && timeFilter < TIME_FILTER_DAYS.length
                ? LocalDate.now().minusDays(TIME_FILTER_DAYS[timeFilter]) : null;
        List<Order> found = new ArrayList<>();
        for (Order order : orders.values()) {
            Tour tour = plans.get(order.PlanId).tour;
            if (order.UserId != user.Id || !statusMatches(statusFilter, order.Status)) {
                continue;
            }
            if (since != null && order.created.isBefore(since)) {
                continue;
            }
            if (!isEmpty(keyword) && !tour.Name.contains(keyword.trim()) && !order.orderNo.contains(keyword.trim())) {
                continue;
            }
            found.add(order);
        }
        Collections.sort(found, new Comparator<Order>() {
            @Override
            public int compare(Order a, Order b) {
                int byDate = b.created.compareTo(a.created);
                return byDate != 0 ? byDate : b.Id - a.Id;
            }
        });
        int pageSize = num(body, "PageSize");
        int from = Math.min(found.size(), Math.max(0, num(body, "PageIndex") * pageSize));
        int to = Math.min(found.size(), from + Math.max(0, pageSize));
        JsonArray array = new JsonArray();
        for (Order order : found.subList(from, to)) {
            Plan plan = plans.get(order.PlanId);
            array.add(obj("Id", order.Id, "OrderNo", order.orderNo, "ProductID", plan.tour.Id,
                    "TourName", plan.tour.Name, "ImageUrl", plan.tour.ImageUrl,
                    "Departure", plan.tour.Departures.isEmpty() ? "" : plan.tour.Departures.get(0),
                    "BeginDate", plan.begin.toString(), "AdultNum", order.AdultNum, "ChildrenNum", order.ChildrenNum,
                    "OldNum", order.OldNum, "OrderPrice", price(order), "EnumOrderStatus", order.Status));
        }
        return ok("OrderList", array);
    }

    private Order ownOrder(User user, JsonObject body) {
        Order order = orders.get(num(body, "OrderID"));
        return order != null && order.UserId == user.Id ? order : null;
    }

    private int price(Order order) {
        return plans.get(order.PlanId).tour.PartnerPrice * order.people();
    }

    private JsonObject orderDetail(User user, JsonObject body) {
        Order order = ownOrder(user, body);
        if (order == null) {
            return fail("订单不存在");
        }
        Plan plan = plans.get(order.PlanId);
        return ok("OrderDetailDto", obj("Id", order.Id, "TourGroupPlanId", plan.Id, "Days", plan.tour.Days,
                "TourDate", plan.begin.toString(), "PartnerPrice", plan.tour.PartnerPrice, "AmountSum", price(order),
                "SYCount", plan.Seats, "Contact", order.Contact, "ContactMobile", order.ContactMobile,
                "UnitPhone", order.UnitPhone, "AdultNum", order.AdultNum, "ChildrenNum", order.ChildrenNum,
                "OldNum", order.OldNum, "OrderRemark", order.OrderRemark, "UserRemark", order.UserRemark,
                "EnumOrderStatus", order.Status, "JourneyHtmlUrl", base + "/Html/Journey/" + plan.tour.Id));
    }

    private JsonObject cancelOrder(User user, JsonObject body) {
        Order order = ownOrder(user, body);
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.Status != 1) {
            return fail("只有未确认的订单可以取消");
        }
        order.Status = 5;
        plans.get(order.PlanId).Seats += order.people();
        return ok();
    }

    private JsonObject remindOrder(User user, JsonObject body) {
        Order order = ownOrder(user, body);
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.Status != 1) {
            return fail("订单已确认，无需催单");
        }
        order.reminds++;
        return ok();
    }

    private JsonObject createOrder(User user, JsonObject body) {
        Plan plan = plans.get(num(body, "TourGroupPlanId"));
        if (plan == null) {
            return fail("班期不存在");
        }
        Order order = new Order();
        order.AdultNum = num(body, "AdultNum");
        order.ChildrenNum = num(body, "ChildrenNum");
        order.OldNum = num(body, "OldNum");
        if (order.people() <= 0) {
            return fail("游客数量不能为0");
        }
        if (order.people() > plan.Seats) {
            return fail("余位不足，剩余" + plan.Seats + "人");
        }
        plan.Seats -= order.people();
        order.Id = nextOrderId++;
        order.UserId = user.Id;
        order.PlanId = plan.Id;
        order.Status = 1;
        order.created = LocalDate.now();
        order.orderNo = orderNo(order);
        order.Contact = nz(str(body, "Contact"));
        order.ContactMobile = nz(str(body, "ContactMobile"));
        order.UnitPhone = nz(str(body, "UnitPhone"));
        order.GroupUnit = nz(str(body, "GroupUnit"));
        order.OrderRemark = nz(str(body, "OrderRemark"));
        order.UserRemark = nz(str(body, "UserRemark"));
        orders.put(order.Id, order);
        return ok();
    }

    private JsonObject updateOrder(User user, JsonObject body) {
        Order order = ownOrder(user, body);
        if (order == null) {
            return fail("订单不存在");
        }
        if (order.Status != 1) {
            return fail("只有未确认的订单可以修改");
        }
        Plan plan = plans.get(order.PlanId);
        int people = num(body, "AdultNum") + num(body, "ChildrenNum") + num(body, "OldNum");
        if (people <= 0) {
            return fail("游客数量不能为0");
        }
        int more = people - order.people();
        if (more > plan.Seats) {
            return fail("余位不足，剩余" + plan.Seats + "人");
        }
        plan.Seats -= more;
        order.AdultNum = num(body, "AdultNum");
        order.ChildrenNum = num(body, "ChildrenNum");
        order.OldNum = num(body, "OldNum");
        order.Contact = nz(str(body, "Contact"));
        order.ContactMobile = nz(str(body, "ContactMobile"));
        order.UnitPhone = nz(str(body, "UnitPhone"));
        if (str(body, "GroupUnit") != null) {
            order.GroupUnit = str(body, "GroupUnit");
        }
        order.OrderRemark = nz(str(body, "OrderRemark"));
        order.UserRemark = nz(str(body, "UserRemark"));
        return ok();
    }

    // ---- pages ----

    private String htmlPage(String path, Map<String, String> query) {
        String[] parts = path.split("/");
        if (path.equals("/Html/Tours")) {
            return toursPage(query);
        }
        if (parts.length != 4 || !parts[3].matches("\\d+")) {
            return null;
        }
        int id = Integer.parseInt(parts[3]);
        switch (parts[2]) {
            case "Tour":
                return tours.containsKey(id) ? tourPage(tours.get(id)) : null;
            case "Journey":
                return tours.containsKey(id) ? journeyPage(tours.get(id)) : null;
            case "Related":
                return tours.containsKey(id) ? relatedPage(tours.get(id)) : null;
            case "About":
                return companies.containsKey(id) ? aboutPage(companies.get(id)) : null;
            default:
                return null;
        }
    }

    private String tourPage(Tour tour) {
        StringBuilder sb = new StringBuilder();
        sb.append("<img src=\"").append(IMG_HOST).append(esc(tour.ImageUrl)).append("\" style=\"width:100%\">");
        sb.append("<p>产品编号：").append(esc(tour.Number)).append("</p>");
        sb.append("<p>").append(tour.Days).append("天 · 出发地：").append(esc(join(tour.Departures))).append("</p>");
        sb.append("<p>门市价 ￥").append(tour.DefaultPrice).append(" · 同业价 ￥").append(tour.PartnerPrice).append("</p>");
        sb.append("<table border=\"1\" cellspacing=\"0\"><tr><th>出发日期</th><th>余位</th><th>价格</th></tr>");
        for (Plan plan : plansBetween(tour, LocalDate.now(), null)) {
            sb.append("<tr><td>").append(plan.begin).append("</td><td>").append(plan.Seats)
                    .append("</td><td>￥").append(tour.DefaultPrice).append("</td></tr>");
        }
        sb.append("</table>");
        sb.append("<p><a href=\"").append(base).append("/Html/Journey/").append(tour.Id).append("\">行程介绍</a> · ");
        sb.append("<a href=\"").append(base).append("/Html/Related/").append(tour.Id).append("\">相关事宜</a></p>");
        return page(tour.Name, sb.toString());
    }

    private String journeyPage(Tour tour) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < tour.Journey.size(); i++) {
            sb.append("<h3>第").append(i + 1).append("天</h3><p>").append(esc(tour.Journey.get(i))).append("</p>");
        }
        return page(tour.Name + " 行程介绍", sb.toString());
    }

    private String relatedPage(Tour tour) {
        StringBuilder sb = new StringBuilder("<ul>");
        for (String line : tour.Related) {
            sb.append("<li>").append(esc(line)).append("</li>");
        }
        sb.append("</ul>");
        return page(tour.Name + " 相关事宜", sb.toString());
    }

    private String aboutPage(Company company) {
        return page("关于" + company.Name, "<p>" + esc(company.Intro) + "</p><p>服务热线：" + esc(seed.ServicePhone) + "</p>");
    }

    private String toursPage(Map<String, String> query) {
        LocalDate start = parseDate(query.get("startTime"));
        LocalDate end = parseDate(query.get("endTime"));
        List<Tour> found = findTours(toInt(query.get("CompanyId")), toInt(query.get("DestinationId")),
                query.get("SearchWord"), start, end);
        StringBuilder sb = new StringBuilder("<ul>");
        for (Tour tour : found) {
            Plan first = plansBetween(tour, start, end).get(0);
            sb.append("<li><a href=\"").append(base).append("/Html/Tour/").append(tour.Id).append("\">")
                    .append(esc(tour.Name)).append("</a> ").append(first.begin).append("出发 ￥")
                    .append(tour.DefaultPrice).append("</li>");
        }
        sb.append("</ul>");
        if (found.isEmpty()) {
            sb.append("<p>暂无线路</p>");
        }
        String keyword = query.get("SearchWord");
        return page(isEmpty(keyword) ? "精选线路" : "精选线路——“" + keyword + "”", sb.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        if (s == null) {
            return "";
        }
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String s : list) {
            if (sb.length() > 0) {
                sb.append("、");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    // ---- helpers ----

    /**
     * Reads yyyy-MM-dd or yyyy/M/d; null or empty stands for an open end.
     */
    private static LocalDate parseDate(String text) {
        if (isEmpty(text)) {
            return null;
        }
        String[] parts = text.trim().split("[-/]");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        String text = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> map = new HashMap<>();
        if (rawQuery == null) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * A JSON object from key, value pairs; a value is a JsonElement, number, boolean or string.
     */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String key = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) {
                o.add(key, (JsonElement) value);
            } else if (value instanceof Number) {
                o.addProperty(key, (Number) value);
            } else if (value instanceof Boolean) {
                o.addProperty(key, (Boolean) value);
            } else {
                o.addProperty(key, (String) value);
            }
        }
        return o;
    }

    private static JsonObject ok(Object... pairs) {
        JsonObject o = obj(pairs);
        o.addProperty("IsSuccess", true);
        o.addProperty("Message", "成功");
        return o;
    }

    private static JsonObject fail(String message) {
        return obj("IsSuccess", false, "Message", message);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static int toInt(String s) {
        return isEmpty(s) ? 0 : Integer.parseInt(s);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String encode(String s) {
        try {
            return s == null ? "" : URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- seed shapes (field names are the seed.json keys) ----

    private static class Seed {
        String ServicePhone;
        List<Company> Companies;
        List<User> Users;
        List<Destination> Destinations;
        List<Tour> Tours;
        List<Order> Orders;
    }

    private static class Company {
        int Id;
        String Name;
        String Intro;
    }

    private static class User {
        int Id;
        String LoginName;
        String Password;
        String Name;
        String CellPhone;
        String WorkPhone;
        String Remark;
        String ImageUrl;
        int CompanyId;
    }

    private static class Destination {
        int Id;
        String Name;
        boolean Hot;
        String ImageUrl;
        List<Destination> ChildList;
    }

    private static class Tour {
        int Id;
        String Number;
        String Name;
        String ShortName;
        int CompanyId;
        int DestinationId;
        int Days;
        int DefaultPrice;
        int PartnerPrice;
        LinkedHashMap<String, Integer> Prices;
        boolean Hot;
        String ImageUrl;
        List<String> Images;
        List<String> Departures;
        String Department;
        String ContactPhone;
        List<String> Journey;
        List<String> Related;
        List<Plan> Plans;
    }

    private static class Plan {
        int Id;
        int Offset;// days from the day the server starts
        int Seats;// remaining seats
        transient LocalDate begin;
        transient Tour tour;
    }

    private static class Order {
        int Id;
        int UserId;
        int PlanId;
        int Status;// 1 未确认 2 待付款 3、4 交易完成 5 已取消
        int DaysAgo;// order placed this many days before the server starts
        int AdultNum;
        int ChildrenNum;
        int OldNum;
        String Contact;
        String ContactMobile;
        String UnitPhone;
        String GroupUnit;
        String OrderRemark;
        String UserRemark;
        transient LocalDate created;
        transient String orderNo;
        transient int reminds;

        int people() {
            return AdultNum + ChildrenNum + OldNum;
        }
    }
}
