package com.alrinor.bravanix.module.dischasein.presenter;

import android.os.Looper;

import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;
import com.alrinor.bravanix.module.dischasein.view.IDischaseinOrderDetailView;

import common.bean.ErrorMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A receipt's header as saved: an edit the server refuses reaches the screen with its text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DischaseinOrderDetailPresenterTest {

    @Test
    public void aRefusedHeaderEditReachesTheScreen() throws Exception {
        SCMBaseResponse<Object> refused = new SCMBaseResponse<>();
        refused.setSuccess(false);
        refused.setMsg("单据已审核，不能修改");
        FakeScmApi api = new FakeScmApi();
        api.answers.put("editForDischasein", Observable.just(refused));
        api.install();
        List<Object[]> calls = new ArrayList<>();
        new DischaseinOrderDetailPresenter(FakeScmApi.recorder(IDischaseinOrderDetailView.class, calls))
                .toEdit("7301", "501", "晚到", "2024-03-02");
        for (int i = 0; i < 50 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, calls.size());
        assertEquals("onEditFailed", calls.get(0)[0]);
        assertEquals("单据已审核，不能修改", ((ErrorMsg) calls.get(0)[1]).getMsg());
    }
}
