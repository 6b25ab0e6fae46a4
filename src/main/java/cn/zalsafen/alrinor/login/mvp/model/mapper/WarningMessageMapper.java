/*
 * Converts warning-message entities to beans and back. Name and type are copied as they are, and
 * the nested data goes through the injected details mapper in both directions. The two methods
 * mirror each other, so a field added to one needs a matching line in the other to survive a round
 * trip.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessage;
import cn.zalsafen.alrinor.login.mvp.model.entity.WarningMessageEntity;

import javax.inject.Inject;

@FragmentScope
public class WarningMessageMapper extends AbsMapper<WarningMessageEntity,WarningMessage> {
    /**
     * Handles the nested data in both directions and is set once by the constructor.
     */
    WarningMessageDetailsMapper messageDetailsMapper;

    @Inject
    public WarningMessageMapper(WarningMessageDetailsMapper messageDetailsMapper) {
        this.messageDetailsMapper = messageDetailsMapper;
    }

    @Override
    public WarningMessage transform(WarningMessageEntity entity) {
        WarningMessage warningMessage = new WarningMessage();
        warningMessage.setName(entity.getName());
        warningMessage.setType(entity.getType());
        warningMessage.setData(messageDetailsMapper.transform(entity.getData()));
        return warningMessage;
    }

    @Override
    public WarningMessageEntity reverseTransform(WarningMessage bean) {
        WarningMessageEntity warningMessageEntity = new WarningMessageEntity();
        warningMessageEntity.setName(bean.getName());
        warningMessageEntity.setType(bean.getType());
        warningMessageEntity.setData(messageDetailsMapper.reverseTransform(bean.getData()));
        return warningMessageEntity;
    }
}
