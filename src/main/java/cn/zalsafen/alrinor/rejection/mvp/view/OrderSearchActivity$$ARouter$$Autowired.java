/*
 * Copies the "status" int and "lsid" string extras from the target activity's launching intent
 * into its fields. If the "status" extra is absent, the field keeps its current value.
 */
package cn.zalsafen.alrinor.rejection.mvp.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderSearchActivity substitute = (OrderSearchActivity)target;
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.lsid = substitute.getIntent().getStringExtra("lsid");
  }
}
