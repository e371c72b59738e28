/*
 * The backend stand-in's course and order routes: the course catalogue, one course, its schedule
 * (JSON) and its intro and teacher pages (HTML), lesson video with watch history, my courses and
 * lessons, my next class, watch history, handout downloads, order preview (confirmOrder, parsed by
 * hand: data first), course and VIP orders (created unpaid; billing is not real), my orders,
 * one order, my course agreements, shipment tracking, and the share landing page classList.
 */
package backend;

import com.alibaba.fastjson.JSON;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class CourseRoutes extends Routes {

    private static final Set<String> NEED_LOGIN = new HashSet<>(Arrays.asList(
            "CourseCategory/getCourseVideo", "User/getMyCourse", "User/getMyCourseInfo",
            "User/getMyClassSchedule", "User/getHistoryList", "User/setDownload", "User/getDownload",
            "Order/confirmPay", "Order/vipPay", "Order/getOrderList", "Order/getExpress", "Order/getOrderInfo",
            "User/getMyAgreement"));

    private static final SecureRandom RANDOM = new SecureRandom();

    CourseRoutes(State st) {
        super(st);
    }

    @Override
    Resp handle(Req r) {
        switch (r.route) {
            case "CourseCategory/getCoursesList":
                return coursesList(r);
            case "CourseCategory/getBannerCourses":
                return oneCourse(r);
            case "CourseCategory/getCoursesInfo":
                return "GET".equals(r.method) || !r.pathParams.isEmpty() ? coursePage(r) : schedules(r);
            case "Order/confirmOrder":
                return confirmOrder(r);
            case "Publics/classList":
                return classList(r);
            default:
                break;
        }
        if (!NEED_LOGIN.contains(r.route)) {
            return null;
        }
        if (r.user == null) {
            return needLogin();
        }
        switch (r.route) {
            case "CourseCategory/getCourseVideo":
                return courseVideo(r);
            case "User/getMyCourse":
                return myCourses(r);
            case "User/getMyCourseInfo":
                return myCourseLessons(r);
            case "User/getMyClassSchedule":
                return nextClass(r);
            case "User/getHistoryList":
                return watchHistory(r);
            case "User/setDownload":
                return setDownload(r);
            case "User/getDownload":
                return downloads(r);
            case "Order/confirmPay":
                return confirmPay(r);
            case "Order/vipPay":
                return vipPay(r);
            case "Order/getOrderList":
                return orderList(r);
            case "Order/getExpress":
                return express(r);
            case "Order/getOrderInfo":
                return orderInfo(r);
            case "User/getMyAgreement":
                return myAgreements(r);
            default:
                return null;
        }
    }

    // ---- courses -----------------------------------------------------------------------------

    private long courseStart(State.Course c) {
        List<State.Schedule> ss = st.schedulesOf(c.id);
        return ss.isEmpty() ? c.sale_deadline : ss.get(0).start;
    }

    private long courseEnd(State.Course c) {
        List<State.Schedule> ss = st.schedulesOf(c.id);
        return ss.isEmpty() ? c.sale_deadline : ss.get(ss.size() - 1).end;
    }

    private List<Object> teachersOf(Req r, State.Course c) {
        List<Object> list = new ArrayList<>();
        for (int id : c.teachers) {
            State.Teacher t = st.teacher(id);
            if (t != null && list.size() < 3) {
                list.add(obj("teacher_name", t.name, "teacher_head", abs(r, t.head)));
            }
        }
        return list;
    }

    private int buyers(int courseId) {
        int n = 0;
        for (State.Order o : st.orders) {
            if ("course".equals(o.kind) && o.goods_id == courseId && o.order_status >= 2) {
                n++;
            }
        }
        return n;
    }

    /** CourseModel. */
    private Map<String, Object> courseObject(Req r, State.Course c) {
        long start = courseStart(c);
        long end = courseEnd(c);
        return obj("id", c.id, "name", c.name, "start_time", State.format("MM.dd", start),
                "end_time", State.format("MM.dd", end), "price", c.price, "group_price", c.group_price,
                "is_group", c.is_group, "buy_number", buyers(c.id),
                "countdown", Math.max(0, c.sale_deadline - State.now()), "status", State.liveStatus(start, end),
                "teacher", teachersOf(r, c));
    }

    private Resp coursesList(Req r) {
        int type = r.num("type", 0);
        List<State.Course> list = new ArrayList<>();
        for (State.Course c : st.courses) {
            if (c.published == 1 && c.type == type) {
                list.add(c);
            }
        }
        list.sort(new java.util.Comparator<State.Course>() {
            @Override
            public int compare(State.Course a, State.Course b) {
                return Long.compare(courseStart(a), courseStart(b));
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.Course c : page(list, r.page())) {
            rows.add(courseObject(r, c));
        }
        return Resp.ok("获取成功", rows);
    }

    private Resp oneCourse(Req r) {
        State.Course c = st.course(r.num("id", 0));
        if (c == null || c.published != 1) {
            return Resp.fail("课程不存在");
        }
        return Resp.ok("获取成功", courseObject(r, c));
    }

    private Resp schedules(Req r) {
        if (r.num("type", 0) != 2) {
            return Resp.fail("参数错误");
        }
        State.Course c = st.course(r.num("id", 0));
        if (c == null) {
            return Resp.fail("课程不存在");
        }
        List<Object> rows = new ArrayList<>();
        for (State.Schedule s : page(st.schedulesOf(c.id), r.page())) {
            rows.add(obj("id", String.valueOf(s.id),
                    "schedule_time", State.format("MM-dd HH:mm", s.start) + "-" + State.format("HH:mm", s.end),
                    "info", s.title, "status", State.liveStatus(s.start, s.end), "type", s.type));
        }
        return Resp.ok("获取成功", rows);
    }

    /** The course intro (type 1) or teacher page (type 3) that the course screen's WebViews load. */
    private Resp coursePage(Req r) {
        State.Course c = st.course(r.num("id", 0));
        if (c == null) {
            return Resp.html(Pages.page("课程介绍", "<p class=\"empty\">课程不存在</p>"));
        }
        StringBuilder b = new StringBuilder();
        if ("3".equals(r.str("type"))) {
            for (int id : c.teachers) {
                State.Teacher t = st.teacher(id);
                if (t != null) {
                    b.append("<div><img src=\"").append(esc(abs(r, t.head))).append("\" width=\"64\"><h1>")
                            .append(esc(t.name)).append("</h1><p>").append(esc(t.intro)).append("</p></div>");
                }
            }
            return Resp.html(Pages.page("老师介绍", b.toString()));
        }
        b.append("<h1>").append(esc(c.name)).append("</h1><p class=\"price\">¥").append(esc(c.price));
        if (c.is_group == 1) {
            b.append(" <span class=\"meta\">拼团价 ¥").append(esc(c.group_price)).append("</span>");
        }
        b.append("</p><p class=\"meta\">共").append(st.schedulesOf(c.id).size()).append("堂课</p><div>");
        for (Object t : teachersOf(r, c)) {
            @SuppressWarnings("unchecked")
            Map<String, Object> m = (Map<String, Object>) t;
            b.append("<span class=\"teacher\"><img src=\"").append(esc((String) m.get("teacher_head")))
                    .append("\">").append(esc((String) m.get("teacher_name"))).append("</span>");
        }
        b.append("</div>").append(c.intro);
        return Resp.html(Pages.page("课程介绍", b.toString()));
    }

    private boolean mayWatch(int uid, State.Schedule s) {
        return s.free == 1 || st.boughtOrder(uid, s.course_id) != null;
    }

    private Resp courseVideo(Req r) {
        State.Schedule s = st.schedule(r.num("schedule_id", 0));
        if (s == null || s.course_id != r.num("course_category_id", 0)) {
            return Resp.fail("课程不存在");
        }
        if (!mayWatch(r.user.id, s)) {
            return Resp.fail("请先购买该课程");
        }
        State.History h = null;
        for (State.History x : st.histories) {
            if (x.uid == r.user.id && x.schedule_id == s.id) {
                h = x;
            }
        }
        if (h == null) {
            h = new State.History();
            h.uid = r.user.id;
            h.schedule_id = s.id;
            st.histories.add(h);
        }
        h.last_time = State.now();
        return Resp.ok("获取成功", obj("agora_id", s.agora_id, "emchat_id", s.emchat_id, "video", abs(r, s.video)));
    }

    /** The user's bought courses, newest purchase first. */
    private List<State.Course> boughtCourses(int uid) {
        List<State.Course> list = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            State.Order o = st.orders.get(i);
            State.Course c = st.course(o.goods_id);
            if (o.uid == uid && "course".equals(o.kind) && o.order_status >= 2 && c != null && !list.contains(c)) {
                list.add(c);
            }
        }
        return list;
    }

    private Resp myCourses(Req r) {
        int type = r.num("type", 0);
        List<Object> all = new ArrayList<>();
        for (State.Course c : boughtCourses(r.user.id)) {
            if (c.type == type) {
                all.add(courseObject(r, c));
            }
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private int watched(int uid, int scheduleId) {
        for (State.History h : st.histories) {
            if (h.uid == uid && h.schedule_id == scheduleId) {
                return h.watch;
            }
        }
        return 0;
    }

    private Resp myCourseLessons(Req r) {
        State.Course c = st.course(r.num("course_id", 0));
        if (c == null || st.boughtOrder(r.user.id, c.id) == null) {
            return Resp.fail("您尚未购买该课程");
        }
        State.Teacher t = c.teachers.isEmpty() ? null : st.teacher(c.teachers.get(0));
        List<State.Schedule> all = st.schedulesOf(c.id);
        List<Object> rows = new ArrayList<>();
        for (State.Schedule s : page(all, r.page())) {
            rows.add(obj("id", String.valueOf(s.id), "course_name", s.title,
                    "teacher_name", t == null ? "" : t.name, "teacher_head", t == null ? "" : abs(r, t.head),
                    "time", State.format("MM-dd HH:mm", s.start), "watch", watched(r.user.id, s.id),
                    "score", s.score, "status", State.liveStatus(s.start, s.end), "type", s.type,
                    "emchat_id", s.emchat_id, "video", abs(r, s.video), "word_url", s.word_url,
                    "count", all.size()));
        }
        return Resp.ok("获取成功", rows);
    }

    private Resp nextClass(Req r) {
        long now = State.now();
        State.Schedule live = null;
        State.Schedule next = null;
        for (State.Course c : boughtCourses(r.user.id)) {
            for (State.Schedule s : st.schedulesOf(c.id)) {
                if (s.start <= now && now <= s.end && live == null) {
                    live = s;
                } else if (s.start > now && (next == null || s.start < next.start)) {
                    next = s;
                }
            }
        }
        State.Schedule s = live != null ? live : next;
        if (s == null) {
            return Resp.fail("暂无课程");
        }
        return Resp.ok("获取成功", obj("id", String.valueOf(s.id), "course_category_id", String.valueOf(s.course_id),
                "course_name", s.title, "start_time", s.start, "end_time", s.end,
                "status", State.liveStatus(s.start, s.end), "type", s.type, "agora_id", s.agora_id,
                "emchat_id", s.emchat_id, "video", abs(r, s.video)));
    }

    private Resp watchHistory(Req r) {
        List<State.History> mine = new ArrayList<>();
        for (State.History h : st.histories) {
            if (h.uid == r.user.id) {
                mine.add(h);
            }
        }
        mine.sort(new java.util.Comparator<State.History>() {
            @Override
            public int compare(State.History a, State.History b) {
                return Long.compare(b.last_time, a.last_time);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.History h : page(mine, r.page())) {
            State.Schedule s = st.schedule(h.schedule_id);
            State.Course c = s == null ? null : st.course(s.course_id);
            State.Teacher t = c == null || c.teachers.isEmpty() ? null : st.teacher(c.teachers.get(0));
            rows.add(obj("schedule_id", String.valueOf(h.schedule_id), "course_category_name", c == null ? "" : c.name,
                    "teacher_name", t == null ? "" : t.name, "watch", h.watch,
                    "word_url", s == null ? "" : s.word_url, "emchat_id", s == null ? "" : s.emchat_id,
                    "video", s == null ? "" : abs(r, s.video)));
        }
        return Resp.ok("获取成功", obj("count", mine.size(), "info", rows));
    }

    private Resp setDownload(Req r) {
        State.Schedule s = st.schedule(r.num("schedule_id", 0));
        if (s == null || s.word_url.isEmpty()) {
            return Resp.fail("暂无讲义");
        }
        if (!mayWatch(r.user.id, s)) {
            return Resp.fail("请先购买该课程");
        }
        State.Download d = null;
        for (State.Download x : st.downloads) {
            if (x.uid == r.user.id && x.schedule_id == s.id) {
                d = x;
            }
        }
        if (d == null) {
            d = new State.Download();
            d.id = st.nextId();
            d.uid = r.user.id;
            d.schedule_id = s.id;
            st.downloads.add(d);
        }
        d.add_time = State.now();
        return Resp.ok("已加入下载", new ArrayList<Object>());
    }

    private Resp downloads(Req r) {
        List<State.Download> mine = new ArrayList<>();
        for (State.Download d : st.downloads) {
            if (d.uid == r.user.id) {
                mine.add(d);
            }
        }
        mine.sort(new java.util.Comparator<State.Download>() {
            @Override
            public int compare(State.Download a, State.Download b) {
                return Long.compare(b.add_time, a.add_time);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.Download d : page(mine, r.page())) {
            State.Schedule s = st.schedule(d.schedule_id);
            rows.add(obj("id", String.valueOf(d.id), "schedule_id", String.valueOf(d.schedule_id),
                    "schedule_name", s == null ? "" : s.title, "word_url", s == null ? "" : s.word_url,
                    "add_time", d.add_time));
        }
        return Resp.ok("获取成功", rows);
    }

    // ---- orders ------------------------------------------------------------------------------

    /** Parsed by hand by the app: data must come first, [] only when the course is bought. */
    private Resp confirmOrder(Req r) {
        if (r.user == null) {
            return Resp.fail("请先登录", obj());
        }
        State.Course c = st.course(r.num("id", 0));
        if (c == null || c.published != 1) {
            return Resp.fail("课程不存在", obj());
        }
        if (st.boughtOrder(r.user.id, c.id) != null) {
            return Resp.ok("已购买", new ArrayList<Object>());
        }
        State.Order last = null;
        for (State.Order o : st.orders) {
            if (o.uid == r.user.id && !o.buy_name.isEmpty()) {
                last = o;
            }
        }
        return Resp.ok("获取成功", obj("id", c.id, "name", c.name, "is_book", c.is_book,
                "protocol_type", c.protocol_type, "agreement", c.agreement, "price", c.price,
                "group_price", c.group_price, "is_group", c.is_group, "class_name", c.class_name,
                "real_name", last == null ? "" : last.buy_name, "buy_mobile", last == null ? "" : last.buy_mobile,
                "id_number", last == null ? "" : last.buy_id));
    }

    private String newOrderSn() {
        return State.format("yyyyMMddHHmmss", State.now()) + String.format("%04d", RANDOM.nextInt(10000));
    }

    /** What the app hands to the payment SDK: Alipay's order string or WeChat's JSON. */
    private static String payParam(State.Order o, int payType) {
        // Alipay's app payment takes a signed order string with more fields than this. Here it
        // carries only out_trade_no, subject and total_fee, and has no signature.
        if (payType == 1) {
            return "out_trade_no=\"" + o.order_sn + "\"&subject=\"" + o.name + "\"&total_fee=\"" + o.total_price + "\"";
        }
        // Real WeChat Pay app parameters carry the merchant's appid and partnerid, a prepayid
        // issued by WeChat, and a computed sign. Here appid, partnerid and sign are empty strings,
        // and prepayid is made locally from the order number.
        return JSON.toJSONString(obj("appid", "", "partnerid", "", "prepayid", "wx" + o.order_sn,
                "package", "Sign=WXPay", "noncestr", o.order_sn, "timestamp", String.valueOf(o.add_time),
                "sign", ""));
    }

    private State.Order unpaidOrder(int uid, String kind, int goodsId, int isGroup) {
        for (State.Order o : st.orders) {
            if (o.uid == uid && kind.equals(o.kind) && o.goods_id == goodsId && o.is_group == isGroup
                    && o.order_status == 1) {
                return o;
            }
        }
        State.Order o = new State.Order();
        o.id = st.nextId();
        o.order_sn = newOrderSn();
        o.uid = uid;
        o.kind = kind;
        o.goods_id = goodsId;
        o.is_group = isGroup;
        o.add_time = State.now();
        st.orders.add(o);
        return o;
    }

    private Resp confirmPay(Req r) {
        int uid = r.user.id;
        State.Course c = st.course(r.num("goods_id", 0));
        if (c == null || c.published != 1) {
            return Resp.fail("课程不存在");
        }
        if (st.boughtOrder(uid, c.id) != null) {
            return Resp.fail("您已购买该课程");
        }
        int payType = r.num("pay_type", 0);
        if (payType != 1 && payType != 2) {
            return Resp.fail("请选择支付方式");
        }
        int isGroup = r.num("is_group", 0) == 1 ? 1 : 0;
        if (isGroup == 1 && c.is_group != 1) {
            return Resp.fail("该课程不支持拼团");
        }
        State.Address address = null;
        if (c.is_book == 1) {
            int id = r.num("address_id", 0);
            for (State.Address a : st.addresses) {
                if (a.id == id && a.uid == uid) {
                    address = a;
                }
            }
            if (address == null) {
                return Resp.fail("请选择收货地址");
            }
        }
        String buyName = r.str("buy_name").trim();
        String buyMobile = r.str("buy_mobile").trim();
        String buyId = r.str("buy_id").trim();
        if (c.protocol_type == 1 && (buyName.isEmpty() || buyMobile.isEmpty() || buyId.isEmpty())) {
            return Resp.fail("请填写报名信息");
        }
        boolean existed = unpaidOrderExists(uid, c.id, isGroup);
        State.Order o = unpaidOrder(uid, "course", c.id, isGroup);
        o.name = c.name;
        o.total_price = isGroup == 1 ? c.group_price : c.price;
        o.pay_type = payType;
        o.consignee = address == null ? "" : address.consignee;
        o.address_mobile = address == null ? "" : address.mobile;
        o.address = address == null ? "" : address.address;
        o.buy_name = buyName;
        o.buy_mobile = buyMobile;
        o.buy_id = buyId;
        if (!existed) {
            st.message(uid, "订单通知", "您的订单" + o.order_sn + "已生成，请尽快完成支付");
        }
        return Resp.ok("订单已生成", obj("order_sn", o.order_sn, "pay_param", payParam(o, payType), "pay_type", payType));
    }

    private boolean unpaidOrderExists(int uid, int courseId, int isGroup) {
        for (State.Order o : st.orders) {
            if (o.uid == uid && "course".equals(o.kind) && o.goods_id == courseId && o.is_group == isGroup
                    && o.order_status == 1) {
                return true;
            }
        }
        return false;
    }

    private Resp vipPay(Req r) {
        int payType = r.has("type") ? r.num("type", 0) : 1;
        if (payType != 1 && payType != 2) {
            return Resp.fail("请选择支付方式");
        }
        int uid = r.user.id;
        boolean existed = false;
        for (State.Order o : st.orders) {
            if (o.uid == uid && "vip".equals(o.kind) && o.order_status == 1) {
                existed = true;
            }
        }
        State.Order o = unpaidOrder(uid, "vip", 0, 0);
        o.name = "VIP会员(一年)";
        o.total_price = st.config.vip_price;
        o.pay_type = payType;
        if (!existed) {
            st.message(uid, "订单通知", "您的订单" + o.order_sn + "已生成，请尽快完成支付");
        }
        return Resp.ok("订单已生成", obj("order_sn", o.order_sn, "pay_param", payParam(o, payType), "pay_type", payType));
    }

    private boolean shipped(int orderId) {
        for (State.Express e : st.expresses) {
            if (e.order_id == orderId) {
                return true;
            }
        }
        return false;
    }

    private Resp orderList(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.orders.size() - 1; i >= 0; i--) {
            State.Order o = st.orders.get(i);
            if (o.uid != r.user.id) {
                continue;
            }
            all.add(orderRow(r, o));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    /** MyOrderModel: one row of getOrderList, and the object of getOrderInfo. */
    private Map<String, Object> orderRow(Req r, State.Order o) {
        State.Course c = "course".equals(o.kind) ? st.course(o.goods_id) : null;
        return obj("id", String.valueOf(o.id), "name", o.name, "order_sn", o.order_sn,
                "total_price", o.total_price, "order_status", o.order_status, "logistics", shipped(o.id) ? 1 : 0,
                "start_time", c == null ? "" : State.format("MM.dd", courseStart(c)),
                "end_time", c == null ? "" : State.format("MM.dd", courseEnd(c)),
                "teacher", c == null ? new ArrayList<Object>() : teachersOf(r, c));
    }

    private Resp orderInfo(Req r) {
        State.Order o = st.order(r.num("order_id", 0));
        if (o == null || o.uid != r.user.id) {
            return Resp.fail("订单不存在");
        }
        return Resp.ok("获取成功", orderRow(r, o));
    }

    /** The agreements of the user's bought courses that have one. */
    private Resp myAgreements(Req r) {
        List<Object> all = new ArrayList<>();
        for (State.Course c : boughtCourses(r.user.id)) {
            if (!c.agreement.isEmpty()) {
                all.add(obj("name", c.name, "agreement", c.agreement));
            }
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private Resp express(Req r) {
        State.Order o = st.order(r.num("order_id", 0));
        if (o == null || o.uid != r.user.id) {
            return Resp.fail("订单不存在");
        }
        for (State.Express e : st.expresses) {
            if (e.order_id == o.id) {
                return Resp.ok("获取成功", obj("express_name", e.express_name, "express_number", e.express_number,
                        "list", new ArrayList<Object>(e.traces)));
            }
        }
        return Resp.fail("暂无物流信息");
    }

    /** Share landing page: the course of that id, else the paper, with a download prompt. */
    private Resp classList(Req r) {
        int id = r.num("id", 0);
        StringBuilder b = new StringBuilder();
        State.Course c = st.course(id);
        State.Paper p = st.paper(id);
        if (c != null) {
            b.append("<h1>").append(esc(c.name)).append("</h1><p class=\"price\">¥").append(esc(c.price));
            if (c.is_group == 1) {
                b.append(" <span class=\"meta\">拼团价 ¥").append(esc(c.group_price)).append("</span>");
            }
            b.append("</p><p class=\"meta\">").append(State.format("MM.dd", courseStart(c))).append("-")
                    .append(State.format("MM.dd", courseEnd(c))).append(" 共").append(st.schedulesOf(c.id).size())
                    .append("堂课</p><div>");
            for (Object t : teachersOf(r, c)) {
                @SuppressWarnings("unchecked")
                Map<String, Object> m = (Map<String, Object>) t;
                b.append("<span class=\"teacher\"><img src=\"").append(esc((String) m.get("teacher_head")))
                        .append("\">").append(esc((String) m.get("teacher_name"))).append("</span>");
            }
            b.append("</div><ol>");
            for (State.Schedule s : st.schedulesOf(c.id)) {
                b.append("<li>").append(esc(s.title)).append(" <span class=\"meta\">")
                        .append(State.format("MM-dd HH:mm", s.start)).append("</span></li>");
            }
            b.append("</ol>");
        } else if (p != null && !"generated".equals(p.kind)) {
            b.append("<h1>").append(esc(p.name)).append("</h1><p class=\"meta\">共").append(p.question_ids.size())
                    .append("道题</p><ol>");
            int shown = 0;
            for (int qid : p.question_ids) {
                State.Question q = st.question(qid);
                if (q != null && shown++ < 3) {
                    b.append("<li>").append(esc(q.exam_title)).append("</li>");
                }
            }
            b.append("</ol>");
        } else {
            b.append("<p class=\"empty\">内容不存在</p>");
        }
        b.append(Pages.downloadPrompt());
        return Resp.html(Pages.page("天羽卫仕", b.toString()));
    }
}
