/*
 * Makes the sort-out search request fail with a ConnectException and starts SortOutSearchActivity
 * with sort status "1". It then submits a search through the keyboard's search action and polls
 * until the reload button is present and shown.
 */
package com.alrinor.bravanix.module.sortout.view;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.module.FakeScmApi;

import java.net.ConnectException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import rx.Observable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The sort-out search: a search that fails leaves the reload offered in place of the loading view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SortOutSearchActivityTest {

    @Test
    public void aFailedSearchOffersReload() throws Exception {
        FakeScmApi api = new FakeScmApi();
        // Observable.error delivers the failure to the subscriber instead of a result.
        api.answers.put("searchFirstForSortOut", Observable.error(new ConnectException()));
        api.install();
        SortOutSearchActivity search = Robolectric.buildActivity(SortOutSearchActivity.class,
                new Intent().putExtra(SortOutSearchActivity.SORT_STATUS, "1")).setup().get();
        EditText text = search.findViewById(R.id.et_searchword);
        text.setText("FJ2024");
        // onEditorAction with IME_ACTION_SEARCH takes the same path as the search key on the
        // keyboard.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View reload = null;
        // Up to 50 rounds, 20 ms apart, each idling the main looper; findViewById returns null
        // until the reload view is in the layout, and the loop ends as soon as it is found.
        for (int i = 0; i < 50 && reload == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            reload = search.findViewById(R.id.btn_common_reload);
        }
        // The view must both exist and be shown, not only exist in a hidden layout.
        assertTrue(reload != null && reload.isShown());
    }
}
