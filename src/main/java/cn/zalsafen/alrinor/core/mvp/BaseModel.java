package cn.zalsafen.alrinor.core.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import cn.zalsafen.alrinor.core.repository.IRepositoryManager;

import com.google.gson.Gson;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Model base: reaches the network and database through the repository manager and keeps the
 * paging state of list requests (start offset, 1-based page, page size). Gson is field-injected
 * after construction.
 */
public class BaseModel implements IModel, IPage, LifecycleObserver {

    /**
     * Default page size, 20 records.
     */
    private static final int DEFAULT_LIMIT = 20;

    protected IRepositoryManager repositoryManager;

    protected int start = 0;
    protected int page = 1;
    protected int limit = DEFAULT_LIMIT;

    @Inject
    protected Gson gson;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    /**
     * A JSON request body of the given object (for @Body parameters).
     */
    protected RequestBody buildRequestBodyByObj(Object obj) {
        // Gson is field-injected. Before injection or after onDestroy, a plain Gson without the
        // app's configuration is used.
        Gson json = gson != null ? gson : new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toJson(obj));
    }

    /**
     * Back to the first page.
     */
    @Override
    public void onPageRefresh() {
        start = 0;
        page = 1;
    }

    /**
     * On to the next page, called once a page has arrived.
     */
    @Override
    public void onPageMore() {
        page++;
        // With limit 20, two calls after a refresh give page 3 and start 40.
        start += limit;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public void setLimit(int limit) {
        // Applies from the next onPageMore on. start is not recomputed.
        this.limit = limit;
    }

    @Override
    public void onDestroy() {
        // Afterwards any use of repositoryManager throws NullPointerException.
        repositoryManager = null;
        gson = null;
    }

    /**
     * Observed when the presenter registers the model with a LifecycleOwner view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(LifecycleOwner owner) {
        // Only unregisters the observer. The references are released in onDestroy().
        owner.getLifecycle().removeObserver(this);
    }
}
