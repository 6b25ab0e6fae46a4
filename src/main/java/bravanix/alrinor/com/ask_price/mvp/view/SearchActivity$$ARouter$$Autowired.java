/*
 * Copies the launching intent's extras into a SearchActivity: inject casts the target, then reads
 * the keys lpdoid, depotintime, isAppend and searchStatus into the fields of the same names.
 * Missing string extras leave those fields null, while isAppend keeps its current value as the
 * default.
 */
package bravanix.alrinor.com.ask_price.mvp.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.lpdoid = substitute.getIntent().getStringExtra("lpdoid");
    substitute.depotintime = substitute.getIntent().getStringExtra("depotintime");
    substitute.isAppend = substitute.getIntent().getBooleanExtra("isAppend", substitute.isAppend);
    substitute.searchStatus = substitute.getIntent().getStringExtra("searchStatus");
  }
}
