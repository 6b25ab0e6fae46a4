/*
 * Fills an OrderDetailActivity's routed fields from the intent that launched it. lpdoid is read as
 * a string, while status and refresh keep their current values when their extra is absent. The
 * cast throws ClassCastException for any other target type.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.lpdoid = substitute.getIntent().getStringExtra("lpdoid");
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.refresh = substitute.getIntent().getBooleanExtra("refresh", substitute.refresh);
  }
}
