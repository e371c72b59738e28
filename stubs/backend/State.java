/*
 * The backend stand-in's whole state, in plain public fields and lists: the seed data read from
 * /backend/seed.json (menus, papers, questions, courses, schedules, articles, banners, config) and
 * everything the app's own calls add (users, tokens, SMS codes, addresses, exam logs, collections,
 * the wrong-answer book, orders, messages, comments, downloads, watch history, stored files).
 * Nothing here marks an order paid or a user VIP; only test code in the same JVM may change that.
 */
package backend;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class State {

    public static class Config {
        public String qq = "";
        public String app_name = "";
        public String mobile = "";
        public String weibo = "";
        public String weixin = "";
        public String copyright = "";
        public String vip_price = "29.00";
        public int vip_days = 365;
        /** How long a WeChat share unlocks the paywall (isvip 2). */
        public int share_hours = 24;
        /** The exam tabs a new user starts with. */
        public List<Integer> default_menus = new ArrayList<>();
    }

    public static class User {
        public int id;
        public String mobile;
        public String salt;
        public String pwd_hash;
        public String nick_name;
        /** Path under the server root, or "". */
        public String head_pic = "";
        public int is_push = 1;
        public int inviter_id;
        public long add_time;
        public long mobile_verified_until;
        public long last_share_time;
    }

    public static class Sms {
        public String mobile;
        public String code;
        public long sent_at;
        public long expires;
        public boolean used;
        public int attempts;
    }

    public static class Address {
        public int id;
        public int uid;
        public String consignee;
        public String mobile;
        public int province;
        public int city;
        public int district;
        public String address;
        public int is_default;
        public long add_time;
    }

    public static class Menu {
        public int id;
        public String group;
        public String name;
        public String describe = "";
        public int is_hide;
    }

    public static class Submenu {
        public int id;
        public int menu;
        public String name;
    }

    public static class Paper {
        public int id;
        public String group;
        public int mid;
        public int up_id;
        /** practice, past, mock, ms1, ms3, ms4 or generated. */
        public String kind;
        public String name;
        public String difficulty = "1";
        /** Minutes; 0 = untimed. */
        public int exam_time;
        public String description = "";
        public String practice_content = "";
        /** Mock window, unix seconds (seed: start_offset/end_offset from start-up). */
        public long start_offset;
        public long end_offset;
        public long start;
        public long end;
        public long add_time;
        /** The user a generated paper was made for. */
        public int owner;
        public List<Integer> question_ids = new ArrayList<>();
    }

    public static class Question {
        public int id;
        /** The paper the question was written for. */
        public int paper_id;
        /** 1 单选题, 2 判断题, 3 多选题 (multi-select), 4 面试题. */
        public int type;
        public String type_name;
        public String exam_title;
        public String img_src = "";
        public List<String> options = new ArrayList<>();
        /** Ordinals of the right options, "1,3". */
        public String right_key = "";
        /** Reference answer of an optionless question; choice questions derive it. */
        public String answer_name = "";
        public String analysis = "";
        public String source = "";
        public List<String> knowledge_point = new ArrayList<>();
        public int answered_count;
        public int correct_count;
    }

    public static class ExamLog {
        public int id;
        public int uid;
        public int paper_id;
        /** finished or saved. */
        public String kind;
        /** Question id → option ordinals "1,3" (only answered ones). */
        public Map<Integer, String> answers = new HashMap<>();
        /** Question id → 1 correct, 0 not (finished logs). */
        public Map<Integer, Integer> results = new HashMap<>();
        public int sort;
        public long started_at;
        public long ended_at;
        public long saved_at;
    }

    public static class Collect {
        public int uid;
        public int exam_id;
        public int paper_id;
        public long add_time;
    }

    public static class Wrong {
        public int uid;
        public int exam_id;
        public int paper_id;
        public String answer;
        public long add_time;
    }

    public static class Apply {
        public int uid;
        public int paper_id;
        public long add_time;
    }

    public static class Vip {
        public int uid;
        public long start;
        public long end;
    }

    public static class Teacher {
        public int id;
        public String name;
        public String head = "";
        public String intro = "";
    }

    public static class Course {
        public int id;
        /** 1 笔试, 2 面试. */
        public int type;
        public String name;
        public String price;
        public String group_price;
        public int is_group;
        public int is_book;
        public int protocol_type;
        public String agreement = "";
        public String class_name = "";
        public String intro = "";
        /** Sales close at start-up + sale_offset seconds (seed), as sale_deadline. */
        public long sale_offset;
        public long sale_deadline;
        public int published = 1;
        public List<Integer> teachers = new ArrayList<>();
    }

    public static class Schedule {
        public int id;
        public int course_id;
        public String title;
        /** Seed: seconds from start-up and length in minutes; start/end are unix seconds. */
        public long start_offset;
        public int minutes;
        public long start;
        public long end;
        /** 1 single-stream live, 2 multi-stream. */
        public int type;
        public String agora_id = "";
        public String emchat_id = "";
        public String video = "";
        public String word_url = "";
        public int score;
        public int free;
    }

    public static class Order {
        public int id;
        public String order_sn;
        public int uid;
        /** course or vip. */
        public String kind;
        public int goods_id;
        public String name;
        public int is_group;
        public String total_price;
        public int pay_type;
        /** 1 unpaid, 2 paid, 3 shipped, 4 done. */
        public int order_status = 1;
        public String consignee = "";
        public String address_mobile = "";
        public String address = "";
        public String buy_name = "";
        public String buy_mobile = "";
        public String buy_id = "";
        public long add_time;
        public long paid_at;
    }

    public static class Express {
        public int order_id;
        public String express_name;
        public String express_number;
        /** Each trace: ftime, context; newest first. */
        public List<Map<String, String>> traces = new ArrayList<>();
    }

    public static class Article {
        public int id;
        public String name;
        public String cover = "";
        public String html = "";
        public int click_count;
        public long add_offset;
        public long add_time;
    }

    public static class Comment {
        public int id;
        public int article_id;
        public int uid;
        public String content;
        public long add_time;
    }

    public static class Reply {
        public int id;
        public int comment_id;
        public int from_uid;
        public String content;
        public long add_time;
    }

    public static class Message {
        public int id;
        public int uid;
        public String title;
        public String message;
        public long add_time;
    }

    public static class Feedback {
        public int uid;
        public String content;
        public long add_time;
    }

    public static class Download {
        public int id;
        public int uid;
        public int schedule_id;
        public long add_time;
    }

    public static class History {
        public int uid;
        public int schedule_id;
        public int watch;
        public long last_time;
    }

    public static class Banner {
        public int id;
        public String title;
        public String path;
        public String url = "";
        public int sort;
    }

    public static class StoredFile {
        public String type;
        public byte[] body;

        public StoredFile() {
        }

        public StoredFile(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    public Config config = new Config();
    public List<Menu> menus = new ArrayList<>();
    public List<Submenu> submenus = new ArrayList<>();
    public List<Paper> papers = new ArrayList<>();
    public List<Question> questions = new ArrayList<>();
    public List<Teacher> teachers = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Schedule> schedules = new ArrayList<>();
    public List<Article> articles = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();

    public List<User> users = new ArrayList<>();
    public Map<String, Integer> tokens = new HashMap<>();
    public Map<String, Sms> sms = new HashMap<>();
    public List<Address> addresses = new ArrayList<>();
    /** User id → chosen menu ids, in order. */
    public Map<Integer, List<Integer>> userMenus = new HashMap<>();
    /** "uid:paperId" → when the user opened that paper (timer and durations). */
    public Map<String, Long> sessions = new HashMap<>();
    public List<ExamLog> logs = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Wrong> wrongs = new ArrayList<>();
    public List<Apply> applies = new ArrayList<>();
    public List<Vip> vips = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Express> expresses = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<Download> downloads = new ArrayList<>();
    public List<History> histories = new ArrayList<>();
    /** Path without a leading slash → file served by GET. */
    public Map<String, StoredFile> files = new LinkedHashMap<>();
    /** One id sequence for everything created, above every seed id. */
    public int lastId;

    /** Reads the seed from the class path and turns its relative times into unix seconds. */
    public static State load() {
        InputStream in = State.class.getResourceAsStream("/backend/seed.json");
        if (in == null) {
            throw new IllegalStateException("/backend/seed.json not on the class path");
        }
        State s;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            in.close();
            s = JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8), State.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long now = now();
        int max = 0;
        for (Paper p : s.papers) {
            p.start = now + p.start_offset;
            p.end = now + p.end_offset;
            p.add_time = now;
            max = Math.max(max, p.id);
        }
        for (Question q : s.questions) {
            Paper p = s.paper(q.paper_id);
            if (p != null) {
                p.question_ids.add(q.id);
            }
            if (!q.img_src.isEmpty()) {
                s.files.put(q.img_src, new StoredFile("image/png", Png.make(q.id)));
            }
            max = Math.max(max, q.id);
        }
        for (Schedule c : s.schedules) {
            c.start = now + c.start_offset;
            c.end = c.start + c.minutes * 60L;
            if (!c.word_url.isEmpty()) {
                s.files.put(c.word_url, new StoredFile("application/msword", Pages.handout(c.title)));
            }
            if (!c.video.isEmpty()) {
                s.files.put(c.video, new StoredFile("video/mp4", Pages.video()));
            }
            max = Math.max(max, c.id);
        }
        for (Course c : s.courses) {
            c.sale_deadline = now + c.sale_offset;
            max = Math.max(max, c.id);
        }
        for (Teacher t : s.teachers) {
            s.files.put(t.head, new StoredFile("image/png", Png.make(t.id)));
            max = Math.max(max, t.id);
        }
        for (Article a : s.articles) {
            a.add_time = now + a.add_offset;
            s.files.put(a.cover, new StoredFile("image/png", Png.make(a.id)));
            max = Math.max(max, a.id);
        }
        for (Banner b : s.banners) {
            s.files.put(b.path, new StoredFile("image/png", Png.make(b.id)));
            max = Math.max(max, b.id);
        }
        for (Menu m : s.menus) {
            max = Math.max(max, m.id);
        }
        for (Submenu m : s.submenus) {
            max = Math.max(max, m.id);
        }
        s.lastId = max;
        return s;
    }

    public int nextId() {
        return ++lastId;
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    public User user(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    public User userByMobile(String mobile) {
        for (User u : users) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    public Menu menu(int id) {
        for (Menu m : menus) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    public Paper paper(int id) {
        for (Paper p : papers) {
            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public Question question(int id) {
        for (Question q : questions) {
            if (q.id == id) {
                return q;
            }
        }
        return null;
    }

    public ExamLog log(int id) {
        for (ExamLog l : logs) {
            if (l.id == id) {
                return l;
            }
        }
        return null;
    }

    public Course course(int id) {
        for (Course c : courses) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Schedule schedule(int id) {
        for (Schedule c : schedules) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public Teacher teacher(int id) {
        for (Teacher t : teachers) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    public Article article(int id) {
        for (Article a : articles) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Order order(int id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    /** The course's schedules in time order. */
    public List<Schedule> schedulesOf(int courseId) {
        List<Schedule> list = new ArrayList<>();
        for (Schedule c : schedules) {
            if (c.course_id == courseId) {
                list.add(c);
            }
        }
        list.sort(new java.util.Comparator<Schedule>() {
            @Override
            public int compare(Schedule a, Schedule b) {
                return Long.compare(a.start, b.start);
            }
        });
        return list;
    }

    /** A course counts as bought when the user has a course order for it that is paid (status ≥ 2). */
    public Order boughtOrder(int uid, int courseId) {
        for (Order o : orders) {
            if (o.uid == uid && "course".equals(o.kind) && o.goods_id == courseId && o.order_status >= 2) {
                return o;
            }
        }
        return null;
    }

    /** The membership that covers now, from paid VIP records only. */
    public Vip activeVip(int uid) {
        long now = now();
        for (Vip v : vips) {
            if (v.uid == uid && v.start <= now && now <= v.end) {
                return v;
            }
        }
        return null;
    }

    public void message(int uid, String title, String text) {
        Message m = new Message();
        m.id = nextId();
        m.uid = uid;
        m.title = title;
        m.message = text;
        m.add_time = now();
        messages.add(m);
    }

    /** Live status: 1 未开播, 4 即将开播 (30 min before), 2 已开播, 3 直播结束. */
    public static int liveStatus(long start, long end) {
        long now = now();
        if (now < start - 1800) {
            return 1;
        }
        if (now < start) {
            return 4;
        }
        if (now <= end) {
            return 2;
        }
        return 3;
    }
}
