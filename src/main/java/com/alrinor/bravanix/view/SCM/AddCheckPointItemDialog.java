/*
 * Builds and immediately shows a full-width dialog anchored to the bottom of the screen for adding
 * a checkpoint item, where the name comes either from a list entry or from free text, together
 * with a chosen user. The constructor stores the lists and listener and reads the signed-in
 * account's suid, then initDialog inflates the layout, preselects the first list entry and the
 * matching user, wires the clicks and shows the dialog. Taps on the name and user rows only notify
 * the listener. setMode and setUser replace the held selection and label that a later save
 * reports.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.utils.TextUtil;

import common.utils.ScreenUtils;
import common.utils.T;

import java.util.List;

public class AddCheckPointItemDialog {

    private Dialog dialog;
    private EditText et_name;
    private TextView tv_name;
    private TextView tv_user;
    private View layout_name;
    private View layout_user;
    private Context context;
    String mode;//根据不同的模式，显示不同的页面
    List<TemplateStore> templateStoreList;
    List<StoreageStore> storeageStoreList;
    List<User> userList;
    AddCheckPointItemDialogListener listener;
    /**
     * Captured once at construction; getCurrentUser compares it with each User uid.
     */
    private String currentUserId;
    private String selectModeId;//选中的选项的id
    private String selectModename;//选中的选项的名称
    private String selectUserId;//选中的用户的id


    public AddCheckPointItemDialog(Context context, String mode,
                                   List<TemplateStore> templateStoreList,
                                   List<StoreageStore> storeageStoreList,
                                   List<User> userList, AddCheckPointItemDialogListener listener) {
        this.context = context;
        this.mode = mode;
        this.templateStoreList = templateStoreList;
        this.storeageStoreList = storeageStoreList;
        this.userList = userList;
        this.listener = listener;
        // Read before initDialog runs, because initDialog uses it through getCurrentUser to
        // preselect the user.
        this.currentUserId = SCMUserManager.getInstance().getAccount().getSuid();
        // Shows the dialog right away, so creating an instance is enough to display it.
        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_addcheckpointitem, null);
        layout_name = view.findViewById(R.id.layout_name);
        layout_user = view.findViewById(R.id.layout_user);

        tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_user = (TextView) view.findViewById(R.id.tv_user);
        et_name = (EditText) view.findViewById(R.id.et_name);

        // Mode "2" preselects the first template using its ldtid, and mode "1" the first storage
        // entry using its lsaid. Any other value, "3" included, swaps the label for the editable
        // field and hides the arrow. A null or empty list leaves selectModeId and selectModename
        // null.
        switch (mode) {
            case "2":
                if (templateStoreList!=null&& templateStoreList.size()>0){
                    selectModename =templateStoreList.get(0).getText();
                    selectModeId = templateStoreList.get(0).getLdtid();
                    tv_name.setText(selectModename);
                }
                break;
            case "1":
                if (storeageStoreList!=null&& storeageStoreList.size()>0){
                    selectModename =storeageStoreList.get(0).getText();
                    selectModeId = storeageStoreList.get(0).getLsaid();
                    tv_name.setText(selectModename);
                }
                break;
            default:
                et_name.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.GONE);
                view.findViewById(R.id.youjiantou).setVisibility(View.GONE);
                break;
        }

        // Only in mode "3" does the name row get no click handler.
        if (!mode.equals("3")) {
            layout_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNameClick();
                    }
                }
            });
        }

        // With a null or empty user list, selectUserId stays null and is passed on as null when
        // saving.
        if (userList!=null&& userList.size()>0){
            User user = getCurrentUser();
            tv_user.setText(user.getName());
            selectUserId = user.getUid();
        }

        layout_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onUserClick();
                }
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Saving does not dismiss the dialog; the caller can close it through dismiss(). Outside
        // mode "3", the list selection is sent even if it is still null. In mode "3", the trimmed
        // text is checked with TextUtil.isEmpty, and a rejected name only shows a short toast
        // without saving.
        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!mode.equals("3")) {
                        listener.onAddItemSave(selectModeId,selectModename, selectUserId);
                    } else {
                        String name = et_name.getText().toString().trim();
                        if (TextUtil.isEmpty(name)) {
                            T.showShort(context, "名称不能为空!");
                        }else {
                            listener.onAddItemSave(name, selectUserId);
                        }
                    }
                }
            }
        });

        // The window setup below runs only when getWindow returns a window; otherwise the dialog
        // is shown with the theme defaults.
        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            //设置dialog出现消失的动画
            window.setWindowAnimations(R.style.ActionSheetAnimation);
            window.setGravity(Gravity.BOTTOM);
            // 软键盘弹出时调整窗口大小
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams lp = window.getAttributes();
            // Screen width is used so the sheet spans the whole bottom edge, whatever the theme's
            // default width is.
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
        }
        dialog.show();
    }
    /**
     * Returns the user whose uid equals the account suid, falling back to the first user. For
     * example, suid "7" with uids "3" and "7" gives the second user, and suid "9" gives the first.
     * It needs a non-null, non-empty userList, which initDialog checks before calling it.
     */
    public User getCurrentUser(){
        for (User u :
                userList) {
            if (currentUserId.equals(u.getUid())){
                return  u;
            }
        }
        return userList.get(0);
    }

    /**
     * Both overloads replace the shown name and the values a later save sends. Templates supply
     * ldtid as the id, and storage entries supply lsaid.
     */
    public void setMode(TemplateStore store) {
        this.selectModename =store.getText();
        this.selectModeId = store.getLdtid();
        tv_name.setText(selectModename);
    }
    public void setMode(StoreageStore store) {
        this.selectModename =store.getText();
        this.selectModeId = store.getLsaid();
        tv_name.setText(selectModename);
    }

    /**
     * Replaces the user label and the uid that a later save sends.
     */
    public void setUser(User user) {
        tv_user.setText(user.getName());
        this.selectUserId = user.getUid();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }


    /**
     * The two-argument save carries the free-text name from mode "3". The three-argument save
     * carries the list selection's id and name.
     */
    public interface AddCheckPointItemDialogListener {
        //按输入的名称新增
        void onAddItemSave(String name, String user);

        // 点击了选择检查表
        void onNameClick();

        // 点击了选择用户
        void onUserClick();

        //新增检查表
        void onAddItemSave(String modeId,String modeName, String user);
    }


}
