/*
 * Maps a process plan order between entity and bean by carrying one value: the entity's planCode
 * becomes the bean's orderIds, and reverseTransform copies it back.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.model.mapper;

import cn.zalsafen.alrinor.core.di.scope.ActivityScope;
import cn.zalsafen.alrinor.core.mvp.AbsMapper;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.bean.ProcessPlanOrderBean;
import cn.zalsafen.alrinor.wipcompletion.mvp.model.entity.ProcessPlanOderEntity;

import javax.inject.Inject;

@ActivityScope
public class ProcessPlanOrderTransform extends AbsMapper<ProcessPlanOderEntity ,ProcessPlanOrderBean>{
    @Inject
    public ProcessPlanOrderTransform() {
    }

    @Override
    public ProcessPlanOrderBean transform(ProcessPlanOderEntity value) {
        ProcessPlanOrderBean processPlanOrderBean=new ProcessPlanOrderBean();
        // Both directions check for null and then return a new, empty object, so neither method
        // returns null. Callers cannot tell a missing input apart from one whose plan code is
        // unset.
        if (value!=null){
            processPlanOrderBean.setOrderIds(value.getPlanCode());
        }

        return processPlanOrderBean;
    }

    @Override
    public ProcessPlanOderEntity reverseTransform(ProcessPlanOrderBean value) {
        ProcessPlanOderEntity processPlanOderEntity=new ProcessPlanOderEntity();
        if (value!=null){
            processPlanOderEntity.setPlanCode(value.getOrderIds());
        }
        return processPlanOderEntity;
    }
}
