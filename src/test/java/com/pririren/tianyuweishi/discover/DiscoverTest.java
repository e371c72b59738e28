/*
 * The Discover tab's jobs through the app's own screens against the backend stand-in:
 * the article feed, an article with its comments, commenting, sharing, and a comment's replies.
 */
package com.pririren.tianyuweishi.discover;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.pririren.tianyuweishi.AppTest;
import com.pririren.tianyuweishi.R;
import com.pririren.tianyuweishi.ui.account.UserInfoModel;
import com.pririren.tianyuweishi.ui.discover.commentdetail.CommentDetailActivity;
import com.pririren.tianyuweishi.ui.discover.discoverdetail.DiscoverDetailActivity;
import com.pririren.tianyuweishi.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the Discover screens against the test server: each test logs a user in, seeds or reads
 * server.state, starts MainActivity, DiscoverDetailActivity or CommentDetailActivity under
 * Robolectric, and checks both what the screen shows and what the server recorded. The helper
 * comment writes a comment for the logged-in user straight into server.state.comments, so a test
 * needs no extra taps to set one up. The helper openArticle starts the detail screen directly with
 * the same String extra the list sends. The uid and token fields come from the login before each
 * test, so seeded rows and expected URLs belong to that user.
 */
public class DiscoverTest extends AppTest {
    /**
     * Parsed from the id String the login returns, so it can be compared with the int uid and
     * from_uid fields the server stores.
     */
    private int uid;
    private String token;

    @Before
    public void logInUser() throws Exception {
        UserInfoModel user = logIn("13800000002");
        uid = Integer.parseInt(user.getId());
        token = user.getToken();
    }

    @Test
    public void discoverTabListsArticlesAndOpensOne() throws Exception {
        // Granted before setup, so MainActivity already holds these permissions when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab2);
        waitFor(shows(main, "护理面试中的五个常见误区"));
        // Matches one row's joined text exactly, including its line breaks and spacing, not just
        // the title.
        assertTrue(texts(main), texts(main).contains("护士资格考试备考攻略\n   120\n"));

        clickRow(main, "静脉输液常见问题及处理");
        // Only the intent the row tap queued is checked; the detail screen itself is not started
        // here.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DiscoverDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article id travels as a String extra ("802", not 802), which openArticle copies.
        assertEquals("802", next.getStringExtra("article_id"));
    }

    @Test
    public void articleLoadsItsPageAndListsItsComments() throws Exception {
        // Seeded before the screen opens, so the first comment fetch already includes it.
        comment(801, "写得很实用");
        DiscoverDetailActivity detail = openArticle(801);
        waitFor(shows(detail, "写得很实用"));
        assertTrue(texts(detail).contains("详情"));
        String url = shadowOf((WebView) detail.findViewById(R.id.wv_article)).getLastLoadedUrl();
        // Only the start and end of the loaded URL are checked, leaving any parameters between
        // token and article_id free.
        assertTrue(url, url.startsWith(server.getUrl() + "/api/Article/getArticleInfo?token=" + token)
                && url.endsWith("&article_id=801"));
    }

    @Test
    public void commentIsRecordedAndShownAndTheFieldClears() throws Exception {
        DiscoverDetailActivity detail = openArticle(802);
        final EditText field = detail.findViewById(R.id.et_comment);
        // Whitespace-only input counts as empty: the toast appears and nothing is posted, shown by
        // state.comments staying empty.
        field.setText("   ");
        click(detail, R.id.tv_send);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state.comments.isEmpty());

        // The surrounding spaces must be trimmed, since the stored content and the shown text lack
        // them.
        field.setText("  输液不滴先查针头  ");
        click(detail, R.id.tv_send);
        // The cleared field and the listed comment are awaited separately, since both must hold.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return field.getText().length() == 0;
            }
        });
        waitFor(shows(detail, "输液不滴先查针头"));
        // Index 0 works because the whitespace attempt recorded nothing, so this is the first
        // comment.
        State.Comment made = server.state.comments.get(0);
        assertEquals(802, made.article_id);
        assertEquals(uid, made.uid);
        assertEquals("输液不滴先查针头", made.content);
    }

    @Test
    public void sharingAnArticleEndsInTheShareError() throws Exception {
        DiscoverDetailActivity detail = openArticle(803);
        // The test taps iv_search and only checks that the flow ends in the "分享出错" toast.
        click(detail, R.id.iv_search);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.showedToast("分享出错");
            }
        });
    }

    @Test
    public void commentRepliesAreListedAndAReplyIsRecorded() throws Exception {
        // Keeps the seeded comment so its id can be matched against the reply's comment_id.
        State.Comment first = comment(801, "请问真题去哪里做");
        DiscoverDetailActivity detail = openArticle(801);
        waitFor(shows(detail, "请问真题去哪里做"));
        clickRow(detail, "请问真题去哪里做");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommentDetailActivity.class.getName(), next.getComponent().getClassName());

        // Built from the captured intent, so the reply screen gets exactly the extras the detail
        // screen put in.
        CommentDetailActivity replies = Robolectric.buildActivity(CommentDetailActivity.class, next).setup().get();
        waitFor(shows(replies, "回复评论"));
        assertTrue(texts(replies), texts(replies).contains("请问真题去哪里做"));
        ((EditText) replies.findViewById(R.id.et_comment)).setText("练习页的历年真题");
        click(replies, R.id.tv_send);
        // The same user wrote the comment and the reply, so one label appears on both sides of
        // "回复".
        waitFor(shows(replies, "用户0002 回复 用户0002: 练习页的历年真题"));
        State.Reply made = server.state.replies.get(0);
        assertEquals(first.id, made.comment_id);
        assertEquals(uid, made.from_uid);
        assertEquals("练习页的历年真题", made.content);
    }

    // ---- shared steps ----------------------------------------------------------------------

    /** The backend holds a comment of the user on the article. */
    private State.Comment comment(int articleId, String content) {
        State.Comment c = new State.Comment();
        c.id = server.state.nextId();
        c.article_id = articleId;
        c.uid = uid;
        c.content = content;
        c.add_time = State.now();
        server.state.comments.add(c);
        return c;
    }

    /** Starts the article with the extra that the discover list puts in. */
    private DiscoverDetailActivity openArticle(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoverDetailActivity.class)
                .putExtra("article_id", id + "");
        return Robolectric.buildActivity(DiscoverDetailActivity.class, intent).setup().get();
    }
}
