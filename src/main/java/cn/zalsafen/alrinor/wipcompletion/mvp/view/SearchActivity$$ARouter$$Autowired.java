/*
 * Copies four launch extras from the starting Intent into a SearchActivity when it is injected.
 * The three strings are read directly, so a missing key leaves them null. isAppend falls back to
 * the field's current value, which is false unless it was already set.
 */
package cn.zalsafen.alrinor.wipcompletion.mvp.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.lpldid = substitute.getIntent().getStringExtra("lpldid");
    substitute.depotintime = substitute.getIntent().getStringExtra("depotintime");
    substitute.isAppend = substitute.getIntent().getBooleanExtra("isAppend", substitute.isAppend);
    substitute.searchStatus = substitute.getIntent().getStringExtra("searchStatus");
  }
}
