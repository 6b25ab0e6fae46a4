/*
 * Declares what a view offers a presenter: message display and start and complete notifications.
 */
package cn.zalsafen.alrinor.core.mvp;

import androidx.annotation.NonNull;

public interface IView {

  void showMessage(@NonNull String message);


  void onStartWithPresenter();

  void onCompleteWithPresenter();
}
