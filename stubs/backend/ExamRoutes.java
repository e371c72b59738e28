/*
 * The backend stand-in's exam routes (/api/Exam/*, /api/Banner/getBannerList and the chart page):
 * the user's exam tabs, menus and papers, questions to answer (fresh, paged, generated smart
 * practice, continue), the timer, saving on exit, grading into reports, analysis, the wrong-answer
 * book, collections, history, mock exams with sign-up, the data report, VIP status and share time.
 * Papers and exam logs share one id sequence, so an id the app sends names at most one of them.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

class ExamRoutes extends Routes {

    /** Questions per page of getAnswerList. */
    private static final int QUESTION_PAGE = 20;
    /** A report removes saved progress only when it was saved longer ago than this (exit race). */
    private static final int SAVE_RACE_SECONDS = 5;

    ExamRoutes(State st) {
        super(st);
    }

    @Override
    Resp handle(Req r) {
        switch (r.route) {
            case "Banner/getBannerList":
                return bannerList(r);
            case "Exam/chart":
                return chart(r);
            case "Exam/usermenuList":
                return userMenuList(r);
            case "Exam/uptoplist":
                return upTopList(r);
            case "Exam/getmsExam":
                return msExam(r);
            default:
                break;
        }
        if (!r.route.startsWith("Exam/")) {
            return null;
        }
        if (r.user == null) {
            return needLogin();
        }
        switch (r.route) {
            case "Exam/toplist":
                return topList(r);
            case "Exam/addusermenu":
                return addUserMenu(r);
            case "Exam/dellist":
                return delList(r);
            case "Exam/isvip":
                return isVip(r);
            case "Exam/upsharetime":
                return upShareTime(r);
            case "Exam/getPractice":
                return practice(r);
            case "Exam/getAnswerList":
                return answerList(r);
            case "Exam/getExamContinue":
                return examContinue(r);
            case "Exam/getAnswerTime":
                return answerTime(r);
            case "Exam/getPreviousExam":
                return previousExam(r);
            case "Exam/setExamCollect":
                return setCollect(r);
            case "Exam/setUserExamOut":
                return examOut(r);
            case "Exam/getPracticeReport":
                return practiceReport(r);
            case "Exam/getWrongParsing":
                return wrongParsing(r);
            case "Exam/getAllParsing":
                return allParsing(r);
            case "Exam/getExamCollectInfo":
                return collectInfo(r);
            case "Exam/getExamCollectList":
                return collectList(r);
            case "Exam/getUserWrongList":
                return userWrongList(r);
            case "Exam/getHistoryExamPaper":
                return historyPaperList(r);
            case "Exam/getHistoryExam":
                return historyExam(r);
            case "Exam/getExamPracticeInfo":
                return mockInfo(r);
            case "Exam/setPracticeApply":
                return mockApply(r);
            case "Exam/getExamPracticeList":
                return mockList(r);
            case "Exam/getDataReport":
                return dataReport(r);
            default:
                return null;
        }
    }

    // ---- menus -------------------------------------------------------------------------------

    private List<Integer> menusOf(int uid) {
        List<Integer> ids = st.userMenus.get(uid);
        if (ids == null) {
            ids = new ArrayList<>(st.config.default_menus);
            st.userMenus.put(uid, ids);
        }
        return ids;
    }

    private Resp topList(Req r) {
        List<Object> list = new ArrayList<>();
        for (int id : menusOf(r.user.id)) {
            State.Menu m = st.menu(id);
            if (m != null) {
                list.add(obj("id", m.id, "mid", m.id, "menuname", m.name, "name", m.name, "type", m.group));
            }
        }
        return Resp.ok("获取成功", list);
    }

    private Resp userMenuList(Req r) {
        Map<String, Object> data = obj("hz", new ArrayList<Object>(), "ms", new ArrayList<Object>(),
                "hs", new ArrayList<Object>());
        if (r.user == null) {
            return Resp.fail("请先登录", data);
        }
        List<Integer> chosen = menusOf(r.user.id);
        for (State.Menu m : st.menus) {
            @SuppressWarnings("unchecked")
            List<Object> group = (List<Object>) data.get(m.group);
            if (group == null) {
                continue;
            }
            int hide = m.is_hide == 1 || chosen.contains(m.id) ? 1 : 0;
            group.add(obj("id", m.id, "name", m.name, "par_id", 0, "describe", m.describe, "status", 1,
                    "is_hide", hide, "create_time", 0, "update_time", 0));
        }
        return Resp.ok("获取成功", data);
    }

    private Resp addUserMenu(Req r) {
        State.Menu m = st.menu(r.num("id", 0));
        if (m == null || m.is_hide == 1) {
            return Resp.fail("考试不存在");
        }
        List<Integer> chosen = menusOf(r.user.id);
        if (chosen.contains(m.id)) {
            return Resp.fail("已添加该考试");
        }
        if (chosen.size() >= 8) {
            return Resp.fail("最多添加8个考试");
        }
        chosen.add(m.id);
        return Resp.ok("添加成功", new ArrayList<Object>());
    }

    private Resp delList(Req r) {
        List<Integer> chosen = menusOf(r.user.id);
        Integer id = r.num("id", 0);
        if (!chosen.contains(id)) {
            return Resp.fail("未添加该考试");
        }
        if (chosen.size() <= 1) {
            return Resp.fail("至少保留一个考试");
        }
        chosen.remove(id);
        return Resp.ok("移除成功", new ArrayList<Object>());
    }

    private Resp upTopList(Req r) {
        if (r.user == null) {
            return Resp.fail("请先登录", obj("arrs", null));
        }
        int mid = r.num("id", 0);
        String group = r.str("type");
        List<Object> arrs = new ArrayList<>();
        for (State.Submenu s : st.submenus) {
            State.Menu m = st.menu(s.menu);
            if (m == null || (mid != 0 && s.menu != mid) || (mid == 0 && !m.group.equals(group))) {
                continue;
            }
            List<Object> pagers = new ArrayList<>();
            for (State.Paper p : st.papers) {
                if (p.up_id == s.id && "practice".equals(p.kind)) {
                    pagers.add(paperRow(p, r.user.id));
                }
            }
            arrs.add(obj("id", s.id, "name", s.name, "par_id", s.menu, "describe", "", "status", 1,
                    "create_time", 0, "update_time", 0, "pagers", pagers));
        }
        return Resp.ok("获取成功", obj("arrs", arrs));
    }

    private Map<String, Object> paperRow(State.Paper p, int uid) {
        State.ExamLog saved = savedLog(uid, p.id);
        return obj("id", p.id, "name", p.name, "mid", p.mid, "mtype", p.group, "up_id", p.up_id,
                "category", 1, "type", 1, "exam_type", 1, "difficulty", p.difficulty,
                "description", p.description, "exam_time", p.exam_time, "start_time", 0, "end_time", 0,
                "add_time", p.add_time, "sort", 0, "recommended", 0, "status", 1,
                "usermenu", menusOf(uid).contains(p.mid) ? 1 : 0, "hktk_category_id", 0,
                "hstk_category_id", 0, "hztk_category_id", 0, "mstk_category_id", 0,
                "count", p.question_ids.size(), "exam_count", answeredIn(uid, p).size(),
                "exam_log", saved == null ? 0 : 1);
    }

    private Resp bannerList(Req r) {
        List<State.Banner> sorted = new ArrayList<>(st.banners);
        sorted.sort(new java.util.Comparator<State.Banner>() {
            @Override
            public int compare(State.Banner a, State.Banner b) {
                return Integer.compare(a.sort, b.sort);
            }
        });
        List<Object> list = new ArrayList<>();
        for (State.Banner b : sorted) {
            list.add(obj("id", b.id, "title", b.title, "path", abs(r, b.path), "url", b.url, "sort", b.sort));
        }
        return Resp.ok("获取成功", list);
    }

    // ---- membership --------------------------------------------------------------------------

    private Resp isVip(Req r) {
        State.User u = r.user;
        State.Vip vip = st.activeVip(u.id);
        long now = State.now();
        if (vip != null) {
            return Resp.ok("获取成功", obj("isvip", 1, "start_time", State.format("yyyy-MM-dd", vip.start),
                    "end_time", State.format("yyyy-MM-dd", vip.end), "last_share_time", u.last_share_time));
        }
        long window = st.config.share_hours * 3600L;
        if (u.last_share_time > 0 && now - u.last_share_time < window) {
            return Resp.ok("获取成功", obj("isvip", 2,
                    "start_time", State.format("yyyy-MM-dd HH:mm", u.last_share_time),
                    "end_time", State.format("yyyy-MM-dd HH:mm", u.last_share_time + window),
                    "last_share_time", u.last_share_time));
        }
        return Resp.ok("获取成功", obj("isvip", 0, "start_time", "", "end_time", "",
                "last_share_time", u.last_share_time));
    }

    private Resp upShareTime(Req r) {
        r.user.last_share_time = State.now();
        return Resp.ok("分享成功", new ArrayList<Object>());
    }

    // ---- helpers on papers, logs and answers -------------------------------------------------

    private static int parseId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Paper x, else the paper of the user's log x. */
    private State.Paper resolvePaper(String x, int uid) {
        int id = parseId(x);
        State.Paper p = st.paper(id);
        if (p != null) {
            return p;
        }
        State.ExamLog l = st.log(id);
        return l != null && l.uid == uid ? st.paper(l.paper_id) : null;
    }

    /** The user's log x, else the user's latest log on paper x. */
    private State.ExamLog resolveLog(String x, int uid) {
        int id = parseId(x);
        State.ExamLog l = st.log(id);
        if (l != null && l.uid == uid) {
            return l;
        }
        State.ExamLog latest = null;
        for (State.ExamLog e : st.logs) {
            if (e.uid == uid && e.paper_id == id) {
                latest = e;
            }
        }
        return latest;
    }

    private State.ExamLog savedLog(int uid, int paperId) {
        for (State.ExamLog l : st.logs) {
            if (l.uid == uid && l.paper_id == paperId && "saved".equals(l.kind)) {
                return l;
            }
        }
        return null;
    }

    private static String sessionKey(int uid, int paperId) {
        return uid + ":" + paperId;
    }

    /** Ids of the paper's questions that the user has answered in a finished log. */
    private Set<Integer> answeredIn(int uid, State.Paper p) {
        Set<Integer> ids = new HashSet<>();
        for (State.ExamLog l : st.logs) {
            if (l.uid == uid && "finished".equals(l.kind)) {
                for (Integer q : l.answers.keySet()) {
                    if (p.question_ids.contains(q)) {
                        ids.add(q);
                    }
                }
            }
        }
        return ids;
    }

    private List<State.Question> questionsOf(State.Paper p) {
        List<State.Question> list = new ArrayList<>();
        for (int id : p.question_ids) {
            State.Question q = st.question(id);
            if (q != null) {
                list.add(q);
            }
        }
        return list;
    }

    private static Set<String> keySet(String ordinals) {
        Set<String> set = new TreeSet<>();
        for (String s : ordinals.split(",")) {
            if (!s.trim().isEmpty()) {
                set.add(s.trim());
            }
        }
        return set;
    }

    private static boolean isCorrect(State.Question q, String answer) {
        Set<String> given = keySet(answer);
        return !given.isEmpty() && given.equals(keySet(q.right_key));
    }

    /** Option ordinals "1,3" as letters "A,C"; "未作答" when empty, "已作答" without options. */
    private static String letters(State.Question q, String ordinals) {
        if (ordinals == null || keySet(ordinals).isEmpty()) {
            return "未作答";
        }
        if (q.options.isEmpty()) {
            return "已作答";
        }
        int max = Math.min(6, q.options.size());
        StringBuilder sb = new StringBuilder();
        for (String s : ordinals.split(",")) {
            int n = parseId(s);
            if (n >= 1 && n <= max) {
                sb.append(sb.length() == 0 ? "" : ",").append((char) ('A' + n - 1));
            }
        }
        return sb.length() == 0 ? "未作答" : sb.toString();
    }

    /** "AC" for choice questions, the option text (正确/错误) for 判断题, else the reference answer. */
    private static String answerName(State.Question q) {
        if (!q.answer_name.isEmpty() || q.options.isEmpty()) {
            return q.answer_name;
        }
        if ("判断题".equals(q.type_name)) {
            int n = parseId(q.right_key);
            return n >= 1 && n <= q.options.size() ? q.options.get(n - 1) : "";
        }
        return letters(q, q.right_key).replace(",", "");
    }

    private Map<String, Object> answerInfo(State.Question q) {
        return obj("answer_name", answerName(q), "analysis", q.analysis, "right_key", q.right_key,
                "type", String.valueOf(q.type), "source", q.source,
                "knowledge_point", new ArrayList<>(q.knowledge_point));
    }

    private boolean isCollected(int uid, int questionId) {
        for (State.Collect c : st.collects) {
            if (c.uid == uid && c.exam_id == questionId) {
                return true;
            }
        }
        return false;
    }

    private static int rate(int part, int whole) {
        return whole == 0 ? 0 : Math.round(part * 100f / whole);
    }

    /** One question to answer (QuestionModel). */
    private Map<String, Object> question(Req r, State.Question q, State.Paper p, int num, int total,
                                         String userAnswer) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            options.add(obj("id", i + 1, "title", q.options.get(i), "sort", String.valueOf(i + 1)));
        }
        Map<String, Object> info = obj("exam_paper_id", p.id, "exam_paper_name", p.name, "exam_id", q.id,
                "num", String.valueOf(num), "exam_num", total, "type", q.type, "type_name", q.type_name,
                "exam_title", q.exam_title, "img_src", abs(r, q.img_src), "analysis", q.analysis,
                "is_collect", isCollected(r.user.id, q.id) ? 1 : 0, "exam_answer", options);
        return obj("user_answer", userAnswer, "is_analysis_show", "ms".equals(p.group) ? 1 : 0,
                "number", num + 1, "answer_name1", answerInfo(q), "exam_answer", answerInfo(q),
                "exam_info", info);
    }

    /** One answered question for analysis (MeetingtestParsingModel / WrongParsingModel). */
    private Map<String, Object> parsed(Req r, State.Question q, State.Paper p, int num, int total,
                                       String realId, String ordinals, long seconds) {
        List<Object> options = new ArrayList<>();
        for (int i = 0; i < q.options.size(); i++) {
            options.add(obj("id", String.valueOf(i + 1), "title", q.options.get(i), "sort", String.valueOf(i + 1)));
        }
        String given = ordinals == null ? "" : String.join(",", keySet(ordinals));
        Map<String, Object> info = obj("img_src", abs(r, q.img_src), "exam_id", String.valueOf(q.id),
                "type", String.valueOf(q.type), "exam_paper_name", p.name, "exam_num", String.valueOf(total),
                "num", String.valueOf(num), "exam_title", q.exam_title, "type_name", q.type_name,
                "exam_paper_id", String.valueOf(p.id), "is_collect", isCollected(r.user.id, q.id) ? 1 : 0,
                "exam_answer", options);
        return obj("exam_real_id", realId, "exam_id", String.valueOf(q.id), "num", num + 1,
                "exam_num", String.valueOf(total), "user_answer", letters(q, ordinals),
                "user_answer_sort", given, "answer_rate", String.valueOf(rate(q.correct_count, q.answered_count)),
                "answer_time", String.valueOf(total == 0 ? 0 : seconds / total),
                "exam_answer", answerInfo(q), "exam_info", info);
    }

    private static long duration(State.ExamLog l) {
        long end = "finished".equals(l.kind) ? l.ended_at : l.saved_at;
        return Math.max(0, end - l.started_at);
    }

    /** Every question of the log's paper, in paper order (only the wrong ones when onlyWrong). */
    private List<Object> parsedLog(Req r, State.ExamLog l, boolean onlyWrong) {
        List<Object> list = new ArrayList<>();
        State.Paper p = st.paper(l.paper_id);
        if (p == null) {
            return list;
        }
        List<State.Question> qs = questionsOf(p);
        long each = duration(l);
        for (int i = 0; i < qs.size(); i++) {
            State.Question q = qs.get(i);
            Integer result = l.results.get(q.id);
            if (onlyWrong && result != null && result == 1) {
                continue;
            }
            list.add(parsed(r, q, p, i, qs.size(), String.valueOf(l.id), l.answers.get(q.id), each));
        }
        return list;
    }

    /** The user's latest answer to a question over all logs, or null. */
    private String latestAnswer(int uid, int questionId) {
        for (int i = st.logs.size() - 1; i >= 0; i--) {
            State.ExamLog l = st.logs.get(i);
            if (l.uid == uid && l.answers.containsKey(questionId)) {
                return l.answers.get(questionId);
            }
        }
        return null;
    }

    // ---- getting questions -------------------------------------------------------------------

    private Resp practice(Req r) {
        String group = r.has("mtype") ? r.str("mtype") : r.str("category");
        int mid = r.num("mid", 0);
        int uid = r.user.id;
        Set<Integer> wrong = new HashSet<>();
        for (State.Wrong w : st.wrongs) {
            if (w.uid == uid) {
                wrong.add(w.exam_id);
            }
        }
        Set<Integer> seen = new HashSet<>();
        for (State.ExamLog l : st.logs) {
            if (l.uid == uid && "finished".equals(l.kind)) {
                seen.addAll(l.answers.keySet());
            }
        }
        List<State.Question> first = new ArrayList<>();
        List<State.Question> unseen = new ArrayList<>();
        List<State.Question> rest = new ArrayList<>();
        for (State.Question q : st.questions) {
            State.Paper home = st.paper(q.paper_id);
            if (home == null || q.options.isEmpty() || !home.group.equals(group)
                    || (mid != 0 && home.mid != mid)
                    || !("practice".equals(home.kind) || "past".equals(home.kind))) {
                continue;
            }
            if (wrong.contains(q.id)) {
                first.add(q);
            } else if (!seen.contains(q.id)) {
                unseen.add(q);
            } else {
                rest.add(q);
            }
        }
        first.addAll(unseen);
        first.addAll(rest);
        List<State.Question> chosen = first.subList(0, Math.min(QUESTION_PAGE, first.size()));
        State.Menu menu = st.menu(mid);
        State.Paper p = new State.Paper();
        p.id = st.nextId();
        p.group = group;
        p.mid = mid;
        p.kind = "generated";
        p.name = (menu != null ? menu.name : "") + "智能练习";
        p.owner = uid;
        p.add_time = State.now();
        for (State.Question q : chosen) {
            p.question_ids.add(q.id);
        }
        st.papers.add(p);
        st.sessions.put(sessionKey(uid, p.id), State.now());
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < chosen.size(); i++) {
            list.add(question(r, chosen.get(i), p, i, chosen.size(), "未作答"));
        }
        return Resp.ok("获取成功", list);
    }

    private Resp answerList(Req r) {
        State.Paper p = resolvePaper(r.str("exam_paper_id"), r.user.id);
        if (p == null) {
            return Resp.fail("试卷不存在");
        }
        int uid = r.user.id;
        long now = State.now();
        if ("mock".equals(p.kind)) {
            if (now < p.start) {
                return Resp.fail("考试尚未开始");
            }
            if (now >= p.end) {
                return Resp.fail("考试已结束");
            }
            if (!applied(uid, p.id)) {
                return Resp.fail("请先报名");
            }
        }
        List<State.Question> qs = questionsOf(p);
        int from = 0;
        int to = qs.size();
        int page = r.num("page", 1);
        if (r.has("page")) {
            from = (Math.max(1, page) - 1) * QUESTION_PAGE;
            to = Math.min(qs.size(), from + QUESTION_PAGE);
            if (from >= qs.size()) {
                return Resp.fail("已是最后一题");
            }
        }
        if (!r.has("page") || page <= 1) {
            st.sessions.put(sessionKey(uid, p.id), now);
        }
        List<Object> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(question(r, qs.get(i), p, i, qs.size(), "未作答"));
        }
        return Resp.ok("获取成功", list);
    }

    private Resp examContinue(Req r) {
        State.Paper p = resolvePaper(r.str("exam_paper_id"), r.user.id);
        State.ExamLog saved = p == null ? null : savedLog(r.user.id, p.id);
        if (saved == null) {
            return Resp.fail("没有未完成的练习");
        }
        st.sessions.put(sessionKey(r.user.id, p.id), saved.started_at);
        List<State.Question> qs = questionsOf(p);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            State.Question q = qs.get(i);
            list.add(question(r, q, p, i, qs.size(), letters(q, saved.answers.get(q.id))));
        }
        return Resp.ok("获取成功", list);
    }

    private Resp answerTime(Req r) {
        State.Paper p = resolvePaper(r.str("exam_real_id"), r.user.id);
        if (p == null) {
            return Resp.fail("试卷不存在");
        }
        long now = State.now();
        Long started = st.sessions.get(sessionKey(r.user.id, p.id));
        long begin = started == null ? now : started;
        long remaining = -1;
        if (p.exam_time > 0) {
            remaining = p.exam_time * 60L - (now - begin);
            if ("mock".equals(p.kind)) {
                remaining = Math.min(remaining, p.end - now);
            }
            remaining = Math.max(1, remaining);
        }
        State.ExamLog saved = savedLog(r.user.id, p.id);
        return Resp.ok("获取成功", obj("remaining_time", remaining, "exam_num", String.valueOf(p.question_ids.size()),
                "exam_answer_num", String.valueOf(saved == null ? 0 : saved.answers.size())));
    }

    /** Bare JSON array, no envelope: MeetingOneActivity parses it by hand. */
    private Resp msExam(Req r) {
        List<Object> list = new ArrayList<>();
        if (r.user != null) {
            String kind = "ms" + r.str("category");
            String group = r.has("mtype") ? r.str("mtype") : "ms";
            int mid = r.num("mid", 0);
            for (State.Paper p : st.papers) {
                if (p.kind.equals(kind) && p.group.equals(group) && (mid == 0 || p.mid == mid)) {
                    list.add(obj("id", p.id, "name", p.name, "difficulty", p.difficulty, "accomplish", accomplish(r.user.id, p),
                            "count", p.question_ids.size(), "is_yes", savedLog(r.user.id, p.id) == null ? 0 : 1));
                }
            }
        }
        return Resp.raw(Resp.json(list));
    }

    private Resp previousExam(Req r) {
        String group = r.has("mtype") ? r.str("mtype") : r.str("category");
        int mid = r.num("mid", 0);
        int uid = r.user.id;
        List<Object> all = new ArrayList<>();
        for (State.Paper p : st.papers) {
            if (!"past".equals(p.kind) || !p.group.equals(group) || (mid != 0 && p.mid != mid)) {
                continue;
            }
            all.add(obj("id", String.valueOf(p.id), "name", p.name, "difficulty", p.difficulty,
                    "accomplish", accomplish(uid, p), "is_yes", savedLog(uid, p.id) == null ? 0 : 1));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    /** The user's progress on the paper: the saved answers, 已完成 once submitted, else "". */
    private String accomplish(int uid, State.Paper p) {
        State.ExamLog saved = savedLog(uid, p.id);
        if (saved != null) {
            return "已完成" + saved.answers.size() + "/" + p.question_ids.size();
        }
        return answeredIn(uid, p).isEmpty() ? "" : "已完成";
    }

    // ---- saving, submitting, analysis --------------------------------------------------------

    private Resp setCollect(Req r) {
        State.Question q = st.question(r.num("exam_id", 0));
        if (q == null) {
            return Resp.fail("试题不存在");
        }
        int uid = r.user.id;
        State.Paper p = resolvePaper(r.str("exam_paper_id"), uid);
        int paperId = p != null && p.question_ids.contains(q.id) ? p.id : q.paper_id;
        State.Collect found = null;
        for (State.Collect c : st.collects) {
            if (c.uid == uid && c.exam_id == q.id) {
                found = c;
            }
        }
        if (r.num("type", 1) == 1) {
            if (found == null) {
                State.Collect c = new State.Collect();
                c.uid = uid;
                c.exam_id = q.id;
                c.paper_id = paperId;
                c.add_time = State.now();
                st.collects.add(c);
            }
            return Resp.ok("收藏成功", new ArrayList<Object>());
        }
        if (found != null) {
            st.collects.remove(found);
        }
        return Resp.ok("已取消收藏", new ArrayList<Object>());
    }

    /** exam_id → answer from the app's AnswerToSubmit JSON, or null when it is not a JSON array. */
    private static Map<Integer, String> submitted(String json) {
        Map<Integer, String> map = new LinkedHashMap<>();
        JSONArray array;
        try {
            array = JSON.parseArray(json);
        } catch (RuntimeException e) {
            return null;
        }
        if (array == null) {
            return null;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            if (o == null) {
                continue;
            }
            int id = parseId(String.valueOf(o.get("exam_id")));
            String answer = o.getString("answer");
            map.put(id, answer == null ? "" : answer.trim());
        }
        return map;
    }

    private Resp examOut(Req r) {
        int uid = r.user.id;
        State.Paper p = resolvePaper(r.str("exam_paper_id"), uid);
        if (p == null) {
            return Resp.fail("试卷不存在");
        }
        Map<Integer, String> answers = submitted(r.str("exam_answer"));
        if (answers == null) {
            return Resp.fail("答案格式错误");
        }
        long now = State.now();
        State.ExamLog saved = savedLog(uid, p.id);
        if (saved == null) {
            saved = new State.ExamLog();
            saved.id = st.nextId();
            saved.uid = uid;
            saved.paper_id = p.id;
            saved.kind = "saved";
            Long started = st.sessions.get(sessionKey(uid, p.id));
            saved.started_at = started == null ? now : started;
            st.logs.add(saved);
        }
        saved.answers.clear();
        for (Map.Entry<Integer, String> e : answers.entrySet()) {
            if (!e.getValue().isEmpty() && st.question(e.getKey()) != null) {
                saved.answers.put(e.getKey(), e.getValue());
            }
        }
        saved.sort = r.num("sort", 0);
        saved.saved_at = now;
        return Resp.ok("练习已保存到练习历史", new ArrayList<Object>());
    }

    private Resp practiceReport(Req r) {
        int uid = r.user.id;
        State.Paper p = resolvePaper(r.str("exam_real_id"), uid);
        if (p == null) {
            return Resp.fail("试卷不存在");
        }
        Map<Integer, String> answers = submitted(r.str("exam_info"));
        if (answers == null) {
            return Resp.fail("答案格式错误");
        }
        long now = State.now();
        State.ExamLog saved = savedLog(uid, p.id);
        Long started = st.sessions.get(sessionKey(uid, p.id));
        State.ExamLog log = new State.ExamLog();
        log.id = st.nextId();
        log.uid = uid;
        log.paper_id = p.id;
        log.kind = "finished";
        log.started_at = started == null ? now : started;
        log.ended_at = now;

        List<State.Question> qs = questionsOf(p);
        List<Object> answerRows = new ArrayList<>();
        Map<String, int[]> tags = new LinkedHashMap<>();
        int right = 0;
        for (int i = 0; i < qs.size(); i++) {
            State.Question q = qs.get(i);
            String answer = answers.get(q.id);
            if ((answer == null || answer.isEmpty()) && saved != null && saved.answers.containsKey(q.id)) {
                answer = saved.answers.get(q.id);
            }
            answer = answer == null ? "" : answer;
            boolean answered = !keySet(answer).isEmpty();
            int status;
            if (q.options.isEmpty()) {
                status = answered ? 1 : 0;
            } else {
                status = isCorrect(q, answer) ? 1 : 0;
                if (answered) {
                    q.answered_count++;
                    q.correct_count += status;
                    updateWrongBook(uid, q, p, answer, status == 1);
                }
            }
            if (answered) {
                log.answers.put(q.id, answer);
            }
            log.results.put(q.id, status);
            right += status;
            int[] tag = tags.get(q.type_name);
            if (tag == null) {
                tag = new int[2];
                tags.put(q.type_name, tag);
            }
            tag[0]++;
            tag[1] += status;
            answerRows.add(obj("num", i + 1, "status", status));
        }
        st.logs.add(log);
        if (saved != null && saved.saved_at < now - SAVE_RACE_SECONDS) {
            st.logs.remove(saved);
        }
        List<Object> tagRows = new ArrayList<>();
        for (Map.Entry<String, int[]> e : tags.entrySet()) {
            tagRows.add(obj("name", e.getKey(), "count", String.valueOf(e.getValue()[0]),
                    "answer_count", String.valueOf(e.getValue()[1]),
                    "answer_rate", String.valueOf(rate(e.getValue()[1], e.getValue()[0]))));
        }
        return Resp.ok("交卷成功", obj("exam_real_id", String.valueOf(log.id), "name", p.name,
                "count", right + "/" + qs.size(), "exam_tag_info", tagRows, "exam_answer", answerRows));
    }

    /** The wrong-answer book holds a question while the user's latest graded answer is wrong. */
    private void updateWrongBook(int uid, State.Question q, State.Paper p, String answer, boolean correct) {
        State.Wrong found = null;
        for (State.Wrong w : st.wrongs) {
            if (w.uid == uid && w.exam_id == q.id) {
                found = w;
            }
        }
        if (correct) {
            if (found != null) {
                st.wrongs.remove(found);
            }
            return;
        }
        if (found == null) {
            found = new State.Wrong();
            found.uid = uid;
            found.exam_id = q.id;
            st.wrongs.add(found);
        }
        found.paper_id = p.question_ids.contains(q.id) && !"generated".equals(p.kind) ? p.id : q.paper_id;
        found.answer = answer;
        found.add_time = State.now();
    }

    private Resp wrongParsing(Req r) {
        int uid = r.user.id;
        int id = parseId(r.str("exam_real_id"));
        State.ExamLog l = st.log(id);
        if (l != null && l.uid == uid) {
            return Resp.ok("获取成功", parsedLog(r, l, true));
        }
        State.Paper p = st.paper(id);
        if (p == null) {
            return Resp.fail("记录不存在");
        }
        List<State.Question> qs = questionsOf(p);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            for (State.Wrong w : st.wrongs) {
                if (w.uid == uid && w.paper_id == p.id && w.exam_id == qs.get(i).id) {
                    list.add(parsed(r, qs.get(i), p, i, qs.size(), String.valueOf(p.id), w.answer, 0));
                }
            }
        }
        return Resp.ok("获取成功", list);
    }

    private Resp allParsing(Req r) {
        State.ExamLog l = resolveLog(r.str("exam_real_id"), r.user.id);
        if (l == null) {
            return Resp.fail("暂无答题记录");
        }
        return Resp.ok("获取成功", parsedLog(r, l, false));
    }

    private Resp collectInfo(Req r) {
        int uid = r.user.id;
        int paperId = parseId(r.str("exam_paper_id"));
        State.Paper p = st.paper(paperId);
        if (p == null) {
            return Resp.fail("试卷不存在");
        }
        List<State.Question> qs = questionsOf(p);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < qs.size(); i++) {
            State.Question q = qs.get(i);
            for (State.Collect c : st.collects) {
                if (c.uid == uid && c.paper_id == p.id && c.exam_id == q.id) {
                    list.add(parsed(r, q, p, i, qs.size(), String.valueOf(p.id), latestAnswer(uid, q.id), 0));
                }
            }
        }
        return Resp.ok("获取成功", list);
    }

    private Resp collectList(Req r) {
        int uid = r.user.id;
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int i = st.collects.size() - 1; i >= 0; i--) {
            State.Collect c = st.collects.get(i);
            if (c.uid == uid) {
                Integer n = counts.get(c.paper_id);
                counts.put(c.paper_id, n == null ? 1 : n + 1);
            }
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            State.Paper p = st.paper(e.getKey());
            all.add(obj("exam_paper_id", String.valueOf(e.getKey()), "exam_name", p == null ? "" : p.name,
                    "count", String.valueOf(e.getValue())));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private Resp userWrongList(Req r) {
        int uid = r.user.id;
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (int i = st.wrongs.size() - 1; i >= 0; i--) {
            State.Wrong w = st.wrongs.get(i);
            if (w.uid == uid) {
                Integer n = counts.get(w.paper_id);
                counts.put(w.paper_id, n == null ? 1 : n + 1);
            }
        }
        List<Object> all = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : counts.entrySet()) {
            State.Paper p = st.paper(e.getKey());
            all.add(obj("exam_paper_id", e.getKey(), "wrong", e.getValue(), "exam_name", p == null ? "" : p.name));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private Resp historyPaperList(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.logs.size() - 1; i >= 0; i--) {
            State.ExamLog l = st.logs.get(i);
            State.Paper p = st.paper(l.paper_id);
            if (l.uid != r.user.id || p == null) {
                continue;
            }
            boolean saved = "saved".equals(l.kind);
            String title = p.name + " " + State.format("yyyy-MM-dd HH:mm", saved ? l.saved_at : l.ended_at)
                    + (saved ? " (未完成)" : "");
            all.add(obj("id", String.valueOf(l.id), "exam_paper_id", String.valueOf(p.id), "title", title));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private Resp historyExam(Req r) {
        State.ExamLog l = st.log(parseId(r.str("exam_log_id")));
        if (l == null || l.uid != r.user.id || l.paper_id != parseId(r.str("exam_paper_id"))) {
            return Resp.fail("记录不存在");
        }
        return Resp.ok("获取成功", parsedLog(r, l, false));
    }

    // ---- mock exams and the data report ------------------------------------------------------

    private boolean applied(int uid, int paperId) {
        for (State.Apply a : st.applies) {
            if (a.uid == uid && a.paper_id == paperId) {
                return true;
            }
        }
        return false;
    }

    private Resp mockInfo(Req r) {
        String group = r.has("mtype") ? r.str("mtype") : r.str("type");
        int mid = r.num("mid", 0);
        long now = State.now();
        State.Paper chosen = null;
        for (State.Paper p : st.papers) {
            if (!"mock".equals(p.kind) || !p.group.equals(group) || (mid != 0 && p.mid != mid)) {
                continue;
            }
            if (chosen == null) {
                chosen = p;
            } else if (p.end > now && (chosen.end <= now || p.start < chosen.start)) {
                chosen = p;
            } else if (p.end <= now && chosen.end <= now && p.end > chosen.end) {
                chosen = p;
            }
        }
        if (chosen == null) {
            return Resp.ok("当前没有模拟考试", obj("id", "", "name", "", "count", 0, "exam_time", "",
                    "practice_content", "", "status", -1));
        }
        int status;
        if (now >= chosen.end) {
            status = 3;
        } else if (!applied(r.user.id, chosen.id)) {
            status = 0;
        } else {
            status = now < chosen.start ? 1 : 2;
        }
        String from = State.format("yyyy-MM-dd HH:mm", chosen.start);
        String to = State.format("yyyy-MM-dd", chosen.start).equals(State.format("yyyy-MM-dd", chosen.end))
                ? State.format("HH:mm", chosen.end) : State.format("yyyy-MM-dd HH:mm", chosen.end);
        return Resp.ok("获取成功", obj("id", String.valueOf(chosen.id), "name", chosen.name,
                "count", chosen.question_ids.size(), "exam_time", from + "-" + to,
                "practice_content", chosen.practice_content, "status", status));
    }

    private Resp mockApply(Req r) {
        State.Paper p = st.paper(parseId(r.str("exam_paper_id")));
        if (p == null || !"mock".equals(p.kind)) {
            return Resp.fail("考试不存在");
        }
        if (State.now() >= p.end) {
            return Resp.fail("考试已结束");
        }
        if (applied(r.user.id, p.id)) {
            return Resp.fail("您已报名");
        }
        State.Apply a = new State.Apply();
        a.uid = r.user.id;
        a.paper_id = p.id;
        a.add_time = State.now();
        st.applies.add(a);
        return Resp.ok("报名成功", new ArrayList<Object>());
    }

    private Resp mockList(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.logs.size() - 1; i >= 0; i--) {
            State.ExamLog l = st.logs.get(i);
            State.Paper p = st.paper(l.paper_id);
            if (l.uid == r.user.id && "finished".equals(l.kind) && p != null && "mock".equals(p.kind)) {
                all.add(obj("id", String.valueOf(l.id), "name", p.name));
            }
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    /** answered, correct, finished logs, seconds, distinct days. */
    private long[] stats(int uid) {
        long[] s = new long[5];
        Set<String> days = new HashSet<>();
        for (State.ExamLog l : st.logs) {
            if (l.uid != uid || !"finished".equals(l.kind)) {
                continue;
            }
            for (Map.Entry<Integer, String> e : l.answers.entrySet()) {
                State.Question q = st.question(e.getKey());
                if (q != null && !q.options.isEmpty()) {
                    s[0]++;
                    Integer result = l.results.get(e.getKey());
                    s[1] += result == null ? 0 : result;
                }
            }
            s[2]++;
            s[3] += duration(l);
            days.add(State.format("yyyy-MM-dd", l.ended_at));
        }
        s[4] = days.size();
        return s;
    }

    private Resp dataReport(Req r) {
        Map<Integer, Integer> forecasts = new HashMap<>();
        for (State.ExamLog l : st.logs) {
            if ("finished".equals(l.kind) && !forecasts.containsKey(l.uid)) {
                long[] s = stats(l.uid);
                forecasts.put(l.uid, rate((int) s[1], (int) s[0]));
            }
        }
        long[] mine = stats(r.user.id);
        int forecast = rate((int) mine[1], (int) mine[0]);
        int max = forecast;
        int ranking = 1;
        for (Map.Entry<Integer, Integer> e : forecasts.entrySet()) {
            max = Math.max(max, e.getValue());
            if (e.getKey() != r.user.id && e.getValue() > forecast) {
                ranking++;
            }
        }
        return Resp.ok("获取成功", obj("forecast", String.valueOf(forecast), "max_forecast", String.valueOf(max),
                "user_ranking", String.valueOf(ranking), "exam_count", String.valueOf(mine[0]),
                "answer_rate", String.valueOf(forecast), "practice_num", String.valueOf(mine[2]),
                "practice_today", String.valueOf(mine[4]), "answer_time", String.valueOf(Math.round(mine[3] / 60.0))));
    }

    /** The data report's chart: the last 7 days of answered questions and accuracy, inline SVG. */
    private Resp chart(Req r) {
        Integer uid = st.tokens.get(r.str("token"));
        if (uid == null) {
            return Resp.html(Pages.page("练习统计", "<p class=\"empty\">请登录后查看练习统计</p>"));
        }
        long now = State.now();
        List<String> days = new ArrayList<>();
        for (int i = 6; i >= 0; i--) {
            days.add(State.format("MM-dd", now - i * 86400L));
        }
        int[] counts = new int[7];
        int[] rights = new int[7];
        for (State.ExamLog l : st.logs) {
            if (l.uid != uid || !"finished".equals(l.kind)) {
                continue;
            }
            int d = days.indexOf(State.format("MM-dd", l.ended_at));
            if (d < 0 || now - l.ended_at > 7 * 86400L) {
                continue;
            }
            for (Map.Entry<Integer, String> e : l.answers.entrySet()) {
                counts[d]++;
                Integer result = l.results.get(e.getKey());
                rights[d] += result == null ? 0 : result;
            }
        }
        int top = 1;
        for (int c : counts) {
            top = Math.max(top, c);
        }
        StringBuilder svg = new StringBuilder();
        svg.append("<svg viewBox=\"0 0 375 163\" width=\"100%\" preserveAspectRatio=\"xMidYMid meet\">");
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < 7; i++) {
            int x = 20 + i * 50;
            int h = counts[i] * 100 / top;
            svg.append("<rect x=\"").append(x).append("\" y=\"").append(125 - h).append("\" width=\"28\" height=\"")
                    .append(h).append("\" fill=\"#4a90e2\"/>");
            svg.append("<text x=\"").append(x + 14).append("\" y=\"").append(120 - h)
                    .append("\" font-size=\"10\" text-anchor=\"middle\">").append(counts[i]).append("</text>");
            svg.append("<text x=\"").append(x + 14).append("\" y=\"142\" font-size=\"10\" text-anchor=\"middle\">")
                    .append(days.get(i)).append("</text>");
            int y = 125 - rate(rights[i], counts[i]);
            line.append(line.length() == 0 ? "" : " ").append(x + 14).append(",").append(y);
        }
        svg.append("<polyline points=\"").append(line).append("\" fill=\"none\" stroke=\"#f5a623\" stroke-width=\"2\"/>");
        svg.append("<text x=\"20\" y=\"158\" font-size=\"10\" fill=\"#4a90e2\">答题数</text>");
        svg.append("<text x=\"80\" y=\"158\" font-size=\"10\" fill=\"#f5a623\">正确率</text>");
        svg.append("</svg>");
        return Resp.html(Pages.page("练习统计", svg.toString()));
    }
}
