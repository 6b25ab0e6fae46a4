/*
 * Copies the "order" parcelable extra and the "status" int extra from the target activity's intent
 * into its fields. If "status" is absent, the field keeps its current value.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import cn.zalsafen.alrinor.rejection.mvp.model.entity.OrderListItemEntity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.order = substitute.getIntent().getParcelableExtra("order");
    // Passing substitute.status as the default leaves the field unchanged when the extra is
    // missing.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
