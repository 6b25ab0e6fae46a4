/*
 * Dagger factory for MessageCenterMapper. create() returns one shared static factory, while get()
 * and newMessageCenterMapper() each build a new mapper, because its constructor takes no
 * arguments.
 */
package cn.zalsafen.alrinor.login.mvp.model.mapper;

import dagger.internal.Factory;

public final class MessageCenterMapper_Factory implements Factory<MessageCenterMapper> {
  private static final MessageCenterMapper_Factory INSTANCE = new MessageCenterMapper_Factory();

  @Override
  public MessageCenterMapper get() {
    return new MessageCenterMapper();
  }

  public static MessageCenterMapper_Factory create() {
    return INSTANCE;
  }

  public static MessageCenterMapper newMessageCenterMapper() {
    return new MessageCenterMapper();
  }
}
