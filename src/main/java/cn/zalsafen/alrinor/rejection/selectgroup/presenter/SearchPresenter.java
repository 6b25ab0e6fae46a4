/*
 * Runs a keyword group search for the search screen. The model's request runs on the io scheduler,
 * the view is told when loading starts and ends, and results arrive on the main thread. Each
 * successful response is flattened into one list in which every GroupItem becomes a GroupType
 * header followed by that item's groups, and that list goes to the view. AutoDispose ties the
 * subscription to the view's lifecycle, and errors go to the injected RxErrorHandler.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.presenter;

import androidx.lifecycle.LifecycleOwner;

import cn.zalsafen.alrinor.core.mvp.BasePresenter;
import cn.zalsafen.alrinor.core.mvp.BaseResponse;
import cn.zalsafen.alrinor.rejection.selectgroup.SearchContract;
import cn.zalsafen.alrinor.rejection.selectgroup.data.SearchModel;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupItem;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;
import cn.zalsafen.alrinor.rejection.selectgroup.view.SearchActivity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> implements SearchContract.Presenter {

    /**
     * Set by field injection after construction, so it is null inside the constructor and must be
     * filled before fetchGroupData subscribes.
     */
    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    public SearchPresenter(SearchModel model, SearchActivity rootView) {
        super(model, rootView);
    }

    @Override
    public void fetchGroupData(String keyword) {
        // The first subscribeOn sets where the model request runs. The later
        // subscribeOn(mainThread) governs the doOnSubscribe above it, so onStartWithPresenter is
        // called on the main thread while the request itself stays on io.
        model.fetchGroupData(keyword)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.onStartWithPresenter())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> view.onCompleteWithPresenter())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) view)))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GroupItem>>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GroupItem>> response) {
                        // A response that is not successful, or whose data is null, leads to no
                        // view call at all; only doFinally still reports completion.
                        if (response.isSuccess()) {
                            List<GroupItem> data = response.getData();
                            if (data != null) {
                                List<GroupType> groupTypes = new ArrayList<>();
                                List<MultiItemEntity> groups = new ArrayList<>();
                                // Example: two items with 2 and 3 groups give 7 entries in
                                // response order: header, 2 groups, header, 3 groups.
                                for (GroupItem item : data) {
                                    GroupType groupType = new GroupType();
                                    groupType.setText(item.getText());
                                    groupType.setLpwid(item.getLpwid());
                                    groupTypes.add(groupType);
                                    groups.add(groupType);
                                    // Each item's getGroups() must be non-null; addAll on null
                                    // throws, which sends the error to rxErrorHandler and skips
                                    // the view update.
                                    groups.addAll(item.getGroups());
                                }
                                view.onGetSearchWorkGrouptSuccess(groups);
                            }
                        }
                    }
                });
    }
}
