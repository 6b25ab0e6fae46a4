/*
 * Copies the launching intent's extras onto a SearchActivity's fields under the same key names:
 * lpdoid, depotintime, ldid, searchStatus and isAppend. A missing string extra leaves its field
 * null. A missing isAppend keeps the field's current value, which starts false.
 */
package cn.zalsafen.alrinor.processstoreissue.mvp.view;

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
    substitute.ldid = substitute.getIntent().getStringExtra("ldid");
    substitute.isAppend = substitute.getIntent().getBooleanExtra("isAppend", substitute.isAppend);
    substitute.searchStatus = substitute.getIntent().getStringExtra("searchStatus");
  }
}
