/*
 * Supplies UserMapper through Dagger's Factory interface. create() returns one shared factory, and
 * each get() or newUserMapper() call constructs a separate mapper.
 */
package bravanix.alrinor.com.ask_price.mvp.model.mapper;

import dagger.internal.Factory;

public final class UserMapper_Factory implements Factory<UserMapper> {
  private static final UserMapper_Factory INSTANCE = new UserMapper_Factory();

  @Override
  public UserMapper get() {
    return new UserMapper();
  }

  public static UserMapper_Factory create() {
    return INSTANCE;
  }

  public static UserMapper newUserMapper() {
    return new UserMapper();
  }
}
