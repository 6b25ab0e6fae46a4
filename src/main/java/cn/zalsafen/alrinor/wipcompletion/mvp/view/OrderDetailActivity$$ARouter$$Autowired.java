/*
 * Copies the refresh, lpcoid and status extras from the launching intent into an
 * OrderDetailActivity's fields, through the ISyringe inject hook that ARouter calls with the
 * activity as target.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // The field's current value is the fallback, so a missing refresh or status extra leaves it
    // unchanged, while a missing lpcoid becomes null.
    substitute.refresh = substitute.getIntent().getBooleanExtra("refresh", substitute.refresh);
    substitute.lpcoid = substitute.getIntent().getStringExtra("lpcoid");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
  }
}
