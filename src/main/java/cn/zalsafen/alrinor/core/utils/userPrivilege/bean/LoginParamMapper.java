/*
 * Converts the login-parameter entity into the LoginParam bean that the settings helpers read, and
 * back. Dagger can inject it through its empty constructor. transform sets none of the fields
 * behind getBalancefactory, getDepotInLoadSupplier or getIfautophoto.
 */
package cn.zalsafen.alrinor.core.utils.userPrivilege.bean;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;

import javax.inject.Inject;

@ActivityScope
public class LoginParamMapper extends AbsMapper<LoginParamEntity, LoginParam> {

    @Inject
    public LoginParamMapper() {
    }

    @Override
    public LoginParam transform(LoginParamEntity entity) {

        // Several fields change names: appInDepotType becomes workGroupCompletedStorageMode,
        // bOpenProcessingGroup becomes produceManagerMode, and workmode becomes newProduce.
        LoginParam loginParam = new LoginParam();
        loginParam.setAmountDigit(entity.getAmountDigit());
        loginParam.setWorkGroupCompletedStorageMode(entity.getAppInDepotType());
        loginParam.setProduceManagerMode(entity.getbOpenProcessingGroup());
        loginParam.setNewProduce(entity.getworkmode());
        loginParam.setMultipleApprovalFlow(entity.getMultipleApprovalFlow());
        loginParam.setIfDailyAdd(entity.getIfDailyAdd());
        loginParam.setGoodCompletedStorageMode(entity.getGoodAppInDepotType());
        loginParam.setbOpenProcessingCheckTime(entity.getbOpenProcessingCheckTime());
        loginParam.setbOpenDepotControl(entity.getbOpenDepotControl());
        loginParam.setBalanceConfig(entity.getBalanceConfig());
        loginParam.setBalanceConfigComment(entity.getBalanceConfigComment());
        return loginParam;
    }

    @Override
    public LoginParamEntity reverseTransform(LoginParam value) {
        // Only amountDigit is copied back, so a round trip loses every other field.
        LoginParamEntity loginParamEntity = new LoginParamEntity();
        loginParamEntity.setAmountDigit(value.getAmountDigit());
        return loginParamEntity;
    }
}
