/*
 * The backend stand-in's discover routes: the article feed, the article page the detail screen's
 * WebView loads (it counts the read), the public article share page, comments on an article and
 * replies to a comment (a reply leaves a message for the comment's author).
 */
package backend;

import java.util.ArrayList;
import java.util.List;

class DiscoverRoutes extends Routes {

    DiscoverRoutes(State st) {
        super(st);
    }

    @Override
    Resp handle(Req r) {
        switch (r.route) {
            case "Article/getDiscoverList":
                return discoverList(r);
            case "Article/getArticleInfo":
                return articlePage(r, true);
            case "Publics/article":
                return articlePage(r, false);
            case "Comment/getArticleCommentList":
                return comments(r);
            case "Comment/getCommentReply":
                return replies(r);
            case "Comment/setArticleComment":
                return r.user == null ? needLogin() : addComment(r);
            case "Comment/setCommentReply":
                return r.user == null ? needLogin() : addReply(r);
            default:
                return null;
        }
    }

    private Resp discoverList(Req r) {
        List<State.Article> sorted = new ArrayList<>(st.articles);
        sorted.sort(new java.util.Comparator<State.Article>() {
            @Override
            public int compare(State.Article a, State.Article b) {
                return Long.compare(b.add_time, a.add_time);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.Article a : page(sorted, r.page())) {
            rows.add(obj("id", a.id, "name", a.name, "cover_id", abs(r, a.cover), "click_count", a.click_count,
                    "add_time", a.add_time));
        }
        return Resp.ok("获取成功", rows);
    }

    /** In the app (counted read) or as a public share link with a download prompt. */
    private Resp articlePage(Req r, boolean inApp) {
        State.Article a = st.article(r.num(inApp ? "article_id" : "id", 0));
        if (a == null) {
            return Resp.html(Pages.page("文章详情", "<p class=\"empty\">文章不存在</p>"));
        }
        if (inApp) {
            a.click_count++;
        }
        String body = "<h1>" + esc(a.name) + "</h1><p class=\"meta\">" + State.format("yyyy-MM-dd HH:mm", a.add_time)
                + " 阅读 " + a.click_count + "</p><img src=\"" + esc(abs(r, a.cover)) + "\">" + a.html
                + (inApp ? "" : Pages.downloadPrompt());
        return Resp.html(Pages.page(a.name, body));
    }

    private Resp comments(Req r) {
        State.Article a = st.article(r.num("article_id", 0));
        if (a == null) {
            return Resp.fail("文章不存在");
        }
        List<Object> all = new ArrayList<>();
        for (int i = st.comments.size() - 1; i >= 0; i--) {
            State.Comment c = st.comments.get(i);
            if (c.article_id != a.id) {
                continue;
            }
            State.User u = st.user(c.uid);
            all.add(obj("id", String.valueOf(c.id), "content", c.content, "nick_name", u == null ? "" : u.nick_name,
                    "thumb_img", u == null ? "" : abs(r, u.head_pic), "add_time", c.add_time));
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private State.Comment comment(int id) {
        for (State.Comment c : st.comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    private Resp replies(Req r) {
        State.Comment c = comment(r.num("comment_id", 0));
        if (c == null) {
            return Resp.fail("评论不存在");
        }
        List<Object> all = new ArrayList<>();
        for (int i = st.replies.size() - 1; i >= 0; i--) {
            State.Reply x = st.replies.get(i);
            if (x.comment_id == c.id) {
                State.User u = st.user(x.from_uid);
                all.add(obj("id", String.valueOf(x.id), "from_user_name", u == null ? "" : u.nick_name,
                        "reply_comment", x.content, "add_time", x.add_time));
            }
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    private static String contentProblem(String content) {
        if (content.isEmpty()) {
            return "请输入内容";
        }
        return content.length() > 500 ? "内容不能超过500字" : null;
    }

    private Resp addComment(Req r) {
        State.Article a = st.article(r.num("article_id", 0));
        if (a == null) {
            return Resp.fail("文章不存在");
        }
        String content = r.str("content").trim();
        String problem = contentProblem(content);
        if (problem != null) {
            return Resp.fail(problem);
        }
        State.Comment c = new State.Comment();
        c.id = st.nextId();
        c.article_id = a.id;
        c.uid = r.user.id;
        c.content = content;
        c.add_time = State.now();
        st.comments.add(c);
        return Resp.ok("评论成功", obj("id", String.valueOf(c.id)));
    }

    private Resp addReply(Req r) {
        State.Comment c = comment(r.num("comment_id", 0));
        if (c == null) {
            return Resp.fail("评论不存在");
        }
        String content = r.str("content").trim();
        String problem = contentProblem(content);
        if (problem != null) {
            return Resp.fail(problem);
        }
        State.Reply x = new State.Reply();
        x.id = st.nextId();
        x.comment_id = c.id;
        x.from_uid = r.user.id;
        x.content = content;
        x.add_time = State.now();
        st.replies.add(x);
        if (c.uid != r.user.id) {
            st.message(c.uid, "评论回复", r.user.nick_name + "回复了你的评论：" + content);
        }
        return Resp.ok("回复成功", obj("id", String.valueOf(x.id)));
    }
}
