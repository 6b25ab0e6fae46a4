/*
 * Converts module records between ModuleEntity and ModuleBean by copying six fields each way:
 * imgId, imgName, moduleId, name, unreadNum and visibility. @FragmentScope binds the injected
 * instance to a fragment-scoped component.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.FragmentScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.login.mvp.model.bean.ModuleBean;
import cn.zalsafen.alrinor.login.mvp.model.entity.ModuleEntity;

import javax.inject.Inject;

@FragmentScope
public class ModuleMapper extends AbsMapper<ModuleEntity, ModuleBean> {

    @Inject
    public ModuleMapper() { }

    @Override
    public ModuleBean transform(ModuleEntity input) {
        ModuleBean output = new ModuleBean();
        output.setImgId(input.getImgId());
        output.setImgName(input.getImgName());
        output.setModuleId(input.getModuleId());
        output.setName(input.getName());
        output.setUnreadNum(input.getUnreadNum());
        output.setVisibility(input.getVisibility());


        return output;
    }

    @Override
    public ModuleEntity reverseTransform(ModuleBean input) {
        ModuleEntity output = new ModuleEntity();
        output.setImgId(input.getImgId());
        output.setImgName(input.getImgName());
        output.setModuleId(input.getModuleId());
        output.setName(input.getName());
        output.setUnreadNum(input.getUnreadNum());
        output.setVisibility(input.getVisibility());
        return output;
    }

}
