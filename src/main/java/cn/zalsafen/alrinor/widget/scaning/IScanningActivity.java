/*
 * Contract the host screen implements so scanning fragments can hand it entered or decoded codes
 * and read its mode, selected goods and activity.
 */
package cn.zalsafen.alrinor.widget.scaning;

import androidx.appcompat.app.AppCompatActivity;

import cn.zalsafen.alrinor.widget.shopping.bean.SelectGoodsAndGroupBean;

public interface IScanningActivity {
    SelectGoodsAndGroupBean onGetCodeSuccess(String code);

    SelectGoodsAndGroupBean getSelectGoodsAndGroupBean();

    String getActivityStatus();

    AppCompatActivity getContext();
}
