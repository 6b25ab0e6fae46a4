package cn.zalsafen.alrinor.processstoreissue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.zalsafen.alrinor.core.base.navigation.AlrinorNavigationManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrinor.bravanix.base.FromTheStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 加工出库 from the program's start.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcessStoreIssueFromTheStartTest extends FromTheStart {

    @Test
    public void theGoodsSearchOpenedByItsRouteListsWhatItFinds() {
        Activity entrance = show(openFeature(signInAsAdmin(), "加工出库"));
        shadowOf(entrance).getNextStartedActivity();
        ARouter.getInstance().build(AlrinorNavigationManager.PROCESS_STORE_ISSUE_SEARCH_ACTIVITY)
                .withString("searchStatus", AlrinorNavigationManager.PROCESS_STORE_ISSUE_KEY_SEARCH_GOODS)
                .withString("ldid", "3201")
                .withString("depotintime", "2024-3-5")
                .navigation();
        Activity search = show(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        EditText word = search.findViewById(R.id.et_searchword);
        word.setText("土豆");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> showsText(search.findViewById(R.id.recyclerView), "土豆"));
    }
}
