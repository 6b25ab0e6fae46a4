/*
 * Renders a mixed list in which each item reports type 0 or 1. Type 0 items are cast to GroupType
 * and show their text in a header row. Type 1 items are cast to Group and show their name in an
 * entry row.
 */
package cn.zalsafen.alrinor.rejection.selectgroup.adapter;

import cn.zalsafen.alrinor.rejection.R;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.Group;
import cn.zalsafen.alrinor.rejection.selectgroup.data.entity.GroupType;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GroupItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public GroupItemAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: group type header, 1: group entry
        addItemType(0,R.layout.item_header_view_layout);
        addItemType(1,R.layout.item_group_type_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = item.getItemType();
        if (type == 0) {
            // The casts rely on each item's type matching its class: type 0 must be a GroupType
            // and type 1 a Group. An item of any other type gets no text set here.
            GroupType groupType = (GroupType) item;
            helper.setText(R.id.typeName, groupType.getText());
        } else if (type == 1) {
            Group group = (Group) item;
            helper.setText(R.id.group_type, group.getName());
        }
    }
}
