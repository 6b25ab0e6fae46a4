/*
 * Loads the current store's messages, groups them through MessageCenterResponse, and shows them in
 * one RecyclerView with a sticky decoration. The inner adapter reads the messages list directly,
 * so every change to that list must be followed by a notify call. Tapping an unread row sends a
 * mark-read request. Only when that succeeds is the local message set to read and the row redrawn.
 * The loading, failed, empty and real views come from the base activity, and its retry button
 * reloads.
 */
package com.alrinor.bravanix.module_supplychain.message_center.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.api.resopnse.entity.base.SCMBaseResponse;
import com.alrinor.bravanix.base.BaseOAActivity;
import com.alrinor.bravanix.module_supplychain.message_center.bean.MessageCenterResponse;
import com.alrinor.bravanix.module_supplychain.message_center.bean.SCMMessage;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.SCM.SCMAPIUtil;
import com.alrinor.bravanix.view.SCM.StickyItemDirection;
import com.google.gson.reflect.TypeToken;

import common.bean.ErrorMsg;
import common.ui.datacontent.IFailLayout;
import common.utils.T;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 消息中心：当前门店的消息按新增、单据、预警分组显示，点开一条未读消息即标为已读
 */
public class MessageCenterActivity extends BaseOAActivity {
    private RecyclerView rvMessage;
    /**
     * Final and cleared rather than replaced, so the adapter always reads the same list object.
     */
    private final List<SCMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;
    /**
     * Kept so the previous decoration can be removed before a new one is added on reload.
     */
    private StickyItemDirection itemDirection;
    /**
     * The store id is read once here, and every reload keeps using this value.
     */
    private String lsid;

    @Override
    public void initParmers() {
        // Requires a logged-in account; a null account would throw here.
        lsid = SCMUserManager.getInstance().getAccount().getLsid();
        // Created before initViews so it can be attached to the RecyclerView there.
        adapter = new MessageAdapter(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_message_center);
        rvMessage = (RecyclerView) findViewById(R.id.rv_message);
        rvMessage.setLayoutManager(new LinearLayoutManager(this));
        rvMessage.setAdapter(adapter);
        // The reload button on the failed view repeats the whole load.
        initGlobalFrameLayout(new IFailLayout.OnClickReloadButtonListener() {
            @Override
            public void onClick(View v) {
                loadMessages();
            }
        });
    }

    @Override
    public void initValues() {
        loadMessages();
    }

    private void loadMessages() {
        showLoadingView();
        Map<String, Object> params = new HashMap<>();
        params.put("lsid", lsid);
        // _dc holds the current time in milliseconds, so each request carries a different value.
        params.put("_dc", System.currentTimeMillis());
        Observable<SCMBaseResponse<Object>> observable = SCMAPIUtil.getInstance().getApiService().getMessage(params);
        SCMAPIUtil.getInstance().request(observable, new SCMAPIUtil.NetCallback<Object>() {
            @Override
            public void onFailed(ErrorMsg errorMsg) {
                T.showShort(getContext(), errorMsg.getMsg());
                showFailView();
            }

            @Override
            public void onSuccessed(Object data, int total) {
                // data arrives untyped, so it is written back to JSON and read again as a list of
                // SCMMessage. A null data gives a null list, which MessageCenterResponse turns
                // into empty groups.
                List<SCMMessage> list = getGson().fromJson(getGson().toJson(data), new TypeToken<List<SCMMessage>>() {
                }.getType());
                showMessages(new MessageCenterResponse(list));
            }
        });
    }

    private void showMessages(MessageCenterResponse response) {
        // Cleared before the empty check, so an empty reload also drops the old messages.
        messages.clear();
        messages.addAll(response.getAll());
        // The old decoration is removed on every reload, also when the new result is empty, so
        // decorations from an earlier load never pile up.
        if (itemDirection != null) {
            rvMessage.removeItemDecoration(itemDirection);
        }
        if (messages.isEmpty()) {
            showEmptyView();
            return;
        }
        // Rebuilt from the same response that filled messages, so both describe the same load.
        itemDirection = new StickyItemDirection(this, response);
        rvMessage.addItemDecoration(itemDirection);
        adapter.notifyDataSetChanged();
        showRealView();
    }

    private void markRead(final int position) {
        // Captured before the request, so the success callback updates this exact message. The
        // redraw still uses the position from the time of the tap.
        final SCMMessage message = messages.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("smid", message.getSmid());
        // Only "1" is ever sent, so nothing on this screen marks a message unread.
        params.put("bread", "1");
        SCMAPIUtil.getInstance().request(SCMAPIUtil.getInstance().getApiService().upDateMessageStatus(params),
                new SCMAPIUtil.NetCallback<Object>() {
                    @Override
                    public void onFailed(ErrorMsg errorMsg) {
                        T.showShort(getContext(), errorMsg.getMsg());
                    }

                    @Override
                    public void onSuccessed(Object data, int total) {
                        // The local state changes only after the server confirms. On failure the
                        // dot stays and the user can tap again.
                        message.setRead();
                        adapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onClickable(int viewId) {
    }

    @Override
    public void releaseOnDestory() {
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
        private final LayoutInflater inflater;

        MessageAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(inflater.inflate(R.layout.item_message_center, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            SCMMessage message = messages.get(position);
            holder.tvTitle.setText(message.getTablename());
            holder.tvContent.setText(message.getContent());
            holder.tvTime.setText(message.getCtime());
            holder.tvRname.setText(message.getRname());
            // INVISIBLE keeps the dot's space, so rows do not shift when a message becomes read.
            holder.viewUnread.setVisibility(message.isRead() ? View.INVISIBLE : View.VISIBLE);
            // The tag is reset on each bind, so the listener reads the row's current position when
            // it is clicked.
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clicked = (int) v.getTag();
                    // Read messages ignore taps. A second tap while a request is still pending
                    // sends another request, because the flag changes only on success.
                    if (!messages.get(clicked).isRead()) {
                        markRead(clicked);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        /**
         * Looks up the row's views once per holder, so binding does not search the layout again.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvContent;
            final TextView tvTime;
            final TextView tvRname;
            final View viewUnread;

            Holder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvContent = (TextView) itemView.findViewById(R.id.tv_content);
                tvTime = (TextView) itemView.findViewById(R.id.tv_time);
                tvRname = (TextView) itemView.findViewById(R.id.tv_rname);
                viewUnread = itemView.findViewById(R.id.view_unread);
            }
        }
    }
}
