/*
 * Copies the two fee fields between FeeInfoEntity and FeeInfo in both directions. The servfeemsg
 * list is passed by reference, so the source and the result share one list, and a change to it
 * shows up in both.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.FeeInfo;
import cn.zalsafen.alrinor.login.mvp.model.entity.FeeInfoEntity;

import javax.inject.Inject;

@ActivityScope
public class FeeInfoMapper extends AbsMapper<FeeInfoEntity, FeeInfo> {

    @Inject
    public FeeInfoMapper() { }

    /**
     * UserFcodeMapper also calls this directly through new FeeInfoMapper(). A null input throws
     * NullPointerException on the first getter call.
     */
    @Override
    public FeeInfo transform(FeeInfoEntity input) {
        FeeInfo output = new FeeInfo();
        output.setBjumpservFee(input.getBjumpservFee());
        output.setServfeemsg(input.getServfeemsg());
        return output;
    }

    @Override
    public FeeInfoEntity reverseTransform(FeeInfo input) {
        FeeInfoEntity output = new FeeInfoEntity();
        output.setBjumpservFee(input.getBjumpservFee());
        output.setServfeemsg(input.getServfeemsg());
        return output;
    }
    
}
