/*
 * Converts message-center records between MessageCenterEntity and MessageCenterBean by copying
 * nine fields each way: bread, content, ctime, num, rname, smid, tablename, type and unfold.
 * @FragmentScope ties the injected instance to a fragment-scoped component.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.MessageCenterBean;
import cn.zalsafen.alrinor.login.mvp.model.entity.MessageCenterEntity;

import javax.inject.Inject;

@FragmentScope
public class MessageCenterMapper extends AbsMapper<MessageCenterEntity, MessageCenterBean> {

    @Inject
    public MessageCenterMapper() { }

    @Override
    public MessageCenterBean transform(MessageCenterEntity input) {
        MessageCenterBean output = new MessageCenterBean();
        output.setBread(input.getBread());
        output.setContent(input.getContent());
        output.setCtime(input.getCtime());
        output.setNum(input.getNum());
        output.setRname(input.getRname());
        output.setSmid(input.getSmid());
        output.setTablename(input.getTablename());
        output.setType(input.getType());
        output.setUnfold(input.isUnfold());

        return output;
    }

    /**
     * Sets the same nine fields that transform reads, in the same order, so the two methods must
     * be changed together.
     */
    @Override
    public MessageCenterEntity reverseTransform(MessageCenterBean input) {
        MessageCenterEntity output = new MessageCenterEntity();
        output.setBread(input.getBread());
        output.setContent(input.getContent());
        output.setCtime(input.getCtime());
        output.setNum(input.getNum());
        output.setRname(input.getRname());
        output.setSmid(input.getSmid());
        output.setTablename(input.getTablename());
        output.setType(input.getType());
        output.setUnfold(input.isUnfold());

        return output;

    }

}
