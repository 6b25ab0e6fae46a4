/*
 * Supplies SelectGoodsAndGroupMapper through Dagger's Factory interface. create() always returns
 * the one static factory, and each get() or newSelectGoodsAndGroupMapper() call constructs a
 * separate mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class SelectGoodsAndGroupMapper_Factory implements Factory<SelectGoodsAndGroupMapper> {
  private static final SelectGoodsAndGroupMapper_Factory INSTANCE =
      new SelectGoodsAndGroupMapper_Factory();

  @Override
  public SelectGoodsAndGroupMapper get() {
    return new SelectGoodsAndGroupMapper();
  }

  public static SelectGoodsAndGroupMapper_Factory create() {
    return INSTANCE;
  }

  public static SelectGoodsAndGroupMapper newSelectGoodsAndGroupMapper() {
    return new SelectGoodsAndGroupMapper();
  }
}
