/*
 * Runs the manager screens' jobs through their presenters and models against the server that
 * ManagerServerTestBase provides. Each test attaches a small view that subclasses RecordingView
 * and adds every success callback's value to results; failures arrive in errors. The tests read
 * view.last() right after each request, so they depend on the answer reaching the view before the
 * request call returns. Where a test checks the server's stored data directly, it holds the lock
 * on server.data() while reading.
 */
package cn.zalsafen.alrinor.alrinor_manager;

import cn.zalsafen.alrinor.alrinor_manager.me.bean.SuggestionImageBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.CollectContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MeContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageAppContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.MessageCompanyDetailContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.ModifyMobileContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SettingContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.SuggestionContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WebViewContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.contract.WorkPlatFormContract;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.AppTicketBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CheckNewsCollectBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CollectBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.CommonBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageDetailBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.MessageNumBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.TrainMenuTicketBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserInfoBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.UserProductsBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.model.bean.VerifyCodeBean;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.CollectPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MePresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageAppPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.MessageCompanyDetailPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.ModifyMobilePresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.SettingPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.SuggestionPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.WebViewPresenter;
import cn.zalsafen.alrinor.alrinor_manager.mvp.presenter.WorkPlatformPresenter;
import cn.zalsafen.alrinor.core.base.BaseApplication;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import server.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The manager screens' jobs through their presenters and models, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManagerPresenterJobsTest extends ManagerServerTestBase {
    /**
     * The user id most requests run as; the tests expect the server to know it and the
     * missing-user test uses 999 instead.
     */
    private static final String USER = "501";

    /**
     * Records each of the three settings callbacks into results so that last() returns the latest
     * answer whichever call produced it.
     */
    static class SettingView extends RecordingView implements SettingContract.View {
        @Override public void requestUserInfoSuccess(UserInfoBean userInfoBean) { results.add(userInfoBean); }
        @Override public void requestUploadSuccess(String imgUrl) { results.add(imgUrl); }
        @Override public void requestUpdateUserInfoSuccess(CommonBean commonBean, boolean isSendEvent, boolean isShowToast) { results.add(commonBean); }
    }

    /**
     * Records the verify-code callbacks; a refused code shows up only in errors.
     */
    static class MobileView extends RecordingView implements ModifyMobileContract.View {
        @Override public void requestVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) { results.add(verifyCodeBean); }
        @Override public void requestModifyMobileSuccess(CommonBean commonBean) { results.add(commonBean); }
        @Override public void requestCheckVerifyCodeSuccess(CommonBean commonBean) { results.add(commonBean); }
    }

    @Test
    public void settingsChangeNameAndGenderAndTheProfileShowsThem() {
        SettingPresenter presenter = new SettingPresenter();
        SettingView view = new SettingView();
        presenter.attachView(view);

        // The profile has to be read first, because the update sends the whole bean back with the
        // changed fields.
        presenter.requestUserInfo(USER);
        UserInfoBean info = view.last();
        assertEquals("男", info.getGender());
        info.setGender("女");
        info.setName("王经理");
        info.setUrgentNotice("2");
        presenter.requestUpdateUserInfo(USER, info, true, true);
        assertEquals("SUCCESS", ((CommonBean) view.last()).getStatus());

        presenter.requestUserInfo(USER);
        UserInfoBean reread = view.last();
        assertEquals("女", reread.getGender());
        assertEquals("王经理", reread.getName());
        assertEquals("2", reread.getUrgentNotice());
        // msgNotice was not changed, so it comes back as it was; the update is expected to keep
        // the fields that were sent unchanged.
        assertEquals("1", reread.getMsgNotice());
    }

    @Test
    public void collectingNewsListsItAndRemovingItUnlistsIt() {
        WebViewPresenter web = new WebViewPresenter();
        class WebView extends RecordingView implements WebViewContract.View {
            @Override public void requestCollectNewsSuccess() { results.add("collected"); }
            @Override public void checkNewsCollectSuccess(CheckNewsCollectBean bean) { results.add(bean.getYesNo()); }
            @Override public void requestAppTicketSuccess(String targetUrl, AppTicketBean bean) { }
            @Override public void requestTrainMenuTicketSuccess(String targetUrl, TrainMenuTicketBean bean) { }
        }
        WebView webView = new WebView();
        web.attachView(webView);
        CollectPresenter collect = new CollectPresenter();
        class CollectView extends RecordingView implements CollectContract.View {
            @Override public void requestCollectListSuccess(CollectBean bean) { results.add(bean); }
        }
        CollectView collectView = new CollectView();
        collect.attachView(collectView);

        // The third argument chooses the action: "1" collects the news item and "2" removes it, as
        // the YES and NO checks after each call show.
        web.requestCollectNews(USER, "802", "1");
        web.checkNewsCollect(USER, "802");
        assertEquals("YES", webView.last());
        collect.requestCollectList(USER, 1, false);
        CollectBean list = collectView.last();
        assertEquals("802", list.getInfoList().get(0).getId());
        // isLastPage is the YES/NO text, not a boolean; one saved item fits on page 1.
        assertEquals("YES", list.isLastPage());

        web.requestCollectNews(USER, "802", "2");
        web.checkNewsCollect(USER, "802");
        assertEquals("NO", webView.last());
        collect.requestCollectList(USER, 1, false);
        assertTrue(((CollectBean) collectView.last()).getInfoList().isEmpty());
        // Both views must have collected no errors at all, not just the expected results.
        assertTrue(webView.errors.isEmpty() && collectView.errors.isEmpty());
    }

    @Test
    public void aWrongVerifyCodeIsReportedAndTheRightOneChangesTheMobile() {
        ModifyMobilePresenter presenter = new ModifyMobilePresenter();
        MobileView view = new MobileView();
        presenter.attachView(view);

        // The returned timstr identifies this code request and has to be passed again with the
        // code.
        presenter.requestVerifyCode("13900000009", "CHECK");
        String timstr = ((VerifyCodeBean) view.last()).getTimstr();
        String code = sentCode("13900000009");
        // Adds one and wraps within six digits so the result always differs from the real code:
        // 123456 gives 123457 and 999999 gives 000000.
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);
        presenter.requestModifyMobile(USER, "13900000009", timstr, wrong);
        // A wrong code is reported through errors with the server's message, and no success
        // callback runs.
        assertEquals(Arrays.asList("验证码错误或已失效"), view.errors);

        presenter.requestModifyMobile(USER, "13900000009", timstr, code);
        CommonBean changed = view.last();
        assertEquals("SUCCESS", changed.getStatus());
        assertTrue(changed.getLoginToken() != null && !changed.getLoginToken().isEmpty());
        // The server's threads write this data, so the test holds its lock while reading the
        // stored mobile.
        synchronized (server.data()) {
            assertEquals("13900000009", Data.text(server.data().find("users", "suid", USER), "mobile"));
        }
    }

    @Test
    public void aJoinRequestIsDecidedOnce() {
        MessageCompanyDetailPresenter presenter = new MessageCompanyDetailPresenter();
        class DetailView extends RecordingView implements MessageCompanyDetailContract.View {
            @Override public void requestMessageDetailSuccess(MessageDetailBean bean) { results.add(bean); }
            @Override public void requestOperateMessage(String operate, CommonBean bean) { results.add(bean); }
        }
        DetailView view = new DetailView();
        presenter.attachView(view);

        presenter.requestMessageDetail("9105");
        assertEquals("0", ((MessageDetailBean) view.last()).getStatus());
        // Deciding request 9105 with "2" stores that status; the second decision, with "1", is
        // refused because the request has already been decided.
        presenter.requestOperateMessage(USER, "0", "2", "9105");
        assertEquals("SUCCESS", ((CommonBean) view.last()).getStatus());
        presenter.requestMessageDetail("9105");
        assertEquals("2", ((MessageDetailBean) view.last()).getStatus());
        presenter.requestOperateMessage(USER, "0", "1", "9105");
        assertEquals("FAIL", ((CommonBean) view.last()).getStatus());
    }

    @Test
    public void readingAProductsMessagesLowersTheUnreadCount() {
        WorkPlatformPresenter work = new WorkPlatformPresenter();
        class WorkView extends RecordingView implements WorkPlatFormContract.View {
            @Override public void requestUserInfoSuccess(UserInfoBean bean) { }
            @Override public void requestMessageNumSuccess(MessageNumBean bean) { results.add(bean); }
            @Override public void requestUserProductsSuccess(UserProductsBean bean) { }
        }
        WorkView workView = new WorkView();
        work.attachView(workView);
        MessageAppPresenter messages = new MessageAppPresenter();
        class MessagesView extends RecordingView implements MessageAppContract.View {
            @Override public void requestMessageListSuccess(MessageBean bean) { results.add(bean); }
            @Override public void requestReadMsgSuccess(int position, CommonBean bean) { results.add(bean); }
        }
        MessagesView messagesView = new MessagesView();
        messages.attachView(messagesView);

        work.requestMessageNum(USER);
        // The unread total starts at 4; reading the first scm message brings it to 3, and the
        // application count then reads 1.
        assertEquals("4", ((MessageNumBean) workView.last()).getUnread());
        messages.requestMessageList(USER, "1", "1", "scm", false);
        assertEquals(2, ((MessageBean) messagesView.last()).getMsgList().size());
        // Marks the message at position 0 of the list loaded just before as read, so the list has
        // to be loaded first.
        messages.requestReadMsg(USER, 0, "scm");
        assertEquals("SUCCESS", ((CommonBean) messagesView.last()).getStatus());
        work.requestMessageNum(USER);
        MessageNumBean after = workView.last();
        assertEquals("3", after.getUnread());
        assertEquals("1", after.getApplicationUnread());
    }

    @Test
    public void aSuggestionWithAnImageUploadsItFirst() throws IOException {
        SuggestionPresenter presenter = new SuggestionPresenter();
        class SuggestionView extends RecordingView implements SuggestionContract.View {
            @Override public void requestSaveSuggestionSuccess(CommonBean bean) { results.add(bean); }
        }
        SuggestionView view = new SuggestionView();
        presenter.attachView(view);
        // A real three-byte file, because the presenter uploads the image before saving the
        // suggestion.
        File image = File.createTempFile("shot", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[]{1, 2, 3});
        }

        // The second image has an empty path and is skipped, so only one file URL should be saved.
        presenter.requestSaveSuggestion(USER, "demo", "2", "提交订单时闪退", null,
                Arrays.asList(new SuggestionImageBean(2, image.getPath()), new SuggestionImageBean(1, "")));

        assertEquals("SUCCESS", ((CommonBean) view.last()).getStatus());
        synchronized (server.data()) {
            List<JsonObject> saved = server.data().table("amFeedback");
            String imgUrls = Data.text(saved.get(saved.size() - 1), "imgUrls");
            assertTrue(imgUrls, imgUrls.startsWith("http://api.example/spi/sys/file?id="));
            // Exactly one URL in the comma-joined list confirms that the image with the empty path
            // added nothing.
            assertEquals(1, imgUrls.split(",").length);
        }
    }

    @Test
    public void aRefusedAnswerShowsTheServersMessage() {
        MePresenter presenter = new MePresenter();
        class MeView extends RecordingView implements MeContract.View {
            @Override public void requestUserInfoSuccess(UserInfoBean bean) { results.add(bean); }
        }
        MeView view = new MeView();
        presenter.attachView(view);

        // The server refuses an unknown user; its message arrives in errors and no result is
        // recorded.
        presenter.requestUserInfo("999");

        assertEquals(Arrays.asList("用户不存在"), view.errors);
        assertTrue(view.results.isEmpty());
    }

    @Test
    public void anUnreachableServerIsReportedAsANetworkError() {
        // With the server stopped, the connection fails, and the presenter reports its own network
        // failure text instead of a server message.
        server.stop();
        server = null;
        MePresenter presenter = new MePresenter();
        class MeView extends RecordingView implements MeContract.View {
            @Override public void requestUserInfoSuccess(UserInfoBean bean) { results.add(bean); }
        }
        MeView view = new MeView();
        presenter.attachView(view);

        presenter.requestUserInfo(USER);

        assertEquals(Arrays.asList("网络连接失败，请检查网络"), view.errors);
    }

    /**
     * Returns the most recent code stored for this number, reading it under the data lock like the
     * other direct reads.
     */
    private String sentCode(String mobile) {
        synchronized (server.data()) {
            List<JsonObject> codes = server.data().findAll("amSmsCodes", "mobile", mobile);
            return Data.text(codes.get(codes.size() - 1), "code");
        }
    }
}
