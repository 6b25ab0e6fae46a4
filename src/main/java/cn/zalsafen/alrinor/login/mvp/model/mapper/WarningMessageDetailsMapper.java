/*
 * Converts warning-message details between WarningMessageDetailsEntity and WarningMessageDetails
 * by copying the text and time fields each way. @FragmentScope binds the injected instance to a
 * fragment-scoped component.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.WarningMessageDetails;
import cn.zalsafen.alrinor.login.mvp.model.entity.WarningMessageDetailsEntity;

import javax.inject.Inject;

@FragmentScope
public class WarningMessageDetailsMapper extends AbsMapper<WarningMessageDetailsEntity, WarningMessageDetails> {

    @Inject
    public WarningMessageDetailsMapper() { }

    @Override
    public WarningMessageDetails transform(WarningMessageDetailsEntity input) {
        WarningMessageDetails output = new WarningMessageDetails();
        output.setText(input.getText());
        output.setTime(input.getTime());
        return output;
    }

    @Override
    public WarningMessageDetailsEntity reverseTransform(WarningMessageDetails input) {
        WarningMessageDetailsEntity output = new WarningMessageDetailsEntity();
        output.setText(input.getText());
        output.setTime(input.getTime());
        return output;
    }

}
