/*
 * Builds uppercase pinyin initials from names and stores them as search aliases on shop, store,
 * user, supplier, order and goods beans. getPinyinFirstChat turns a string into initials. The
 * completion methods write that result into each bean's galias, most of them after first calling
 * copyName or copying another field into the name. The getFirstLetter methods then read the first
 * character of each galias back out to build a de-duplicated list of index letters. Those letter
 * lists therefore need the aliases to be filled in first, either by these methods or elsewhere.
 */
package com.alrinor.bravanix.utils.SCM;

import com.alrinor.bravanix.api.resopnse.entity.SCM.Shop;
import com.alrinor.bravanix.module.changedelivery.bean.DeliveryChangeOrder;
import com.alrinor.bravanix.module.form.bean.SelectBean;
import com.alrinor.bravanix.module.newpurchasein.bean.GeneratealGoodBean;
import com.alrinor.bravanix.module.purchaserefund.bean.RefundOrderBean;
import com.alrinor.bravanix.module.purchaserefund.bean.SupplierBean;
import com.alrinor.bravanix.module_supplychain.call_slip.bean.PinyinBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.StoreageStore;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.TemplateStore;
import com.alrinor.bravanix.module_supplychain.completed_storage.goods_search.bean.GoodsBean;
import com.alrinor.bravanix.module_supplychain.move.bean.GoodGroup;
import com.alrinor.bravanix.module_supplychain.move.bean.OrderCodeBean;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.Goods;
import com.alrinor.bravanix.module_supplychain.shop_order.bean.User;
import com.alrinor.bravanix.utils.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PYUtil {

    /**
     * 汉字转换为汉语拼音首字母，英文字符不变
     *
     * @param chines 汉字
     * @return 拼音
     */
    public static String getPinyinFirstChat(String chines) {
        String pinyinName = "";
        // Readings come out in uppercase with no tone marks, so each one starts with a capital
        // letter; for example, 北 gives BEI and contributes B.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // chines must not be null, because toCharArray would throw; an empty string returns an
        // empty result.
        char[] nameChar = chines.toCharArray();
        for (int i = 0; i < nameChar.length; i++) {
            char c = nameChar[i];
            // Whitespace is dropped, so "北京 A1" becomes "BJA1".
            if (Character.isWhitespace(c))
                continue;
            // Characters above 128 go to pinyin4j. Characters at or below 128, such as ASCII
            // letters and digits, are copied unchanged and keep their own case, so "ab" stays
            // lowercase.
            if (c > 128 || c < -127) {
                try {
                    String[] pinyinArray = null;
                    pinyinArray = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    // pinyin4j returns null for a character with no Chinese reading, so such
                    // characters are left out of the result.
                    if (pinyinArray != null) {
                        // A character with several readings uses only the first one pinyin4j
                        // lists.
                        pinyinName += pinyinArray[0].charAt(0);
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    // On a format error only this character is skipped, and the loop goes on.
                    e.printStackTrace();
                }
            } else {
                pinyinName += nameChar[i];
            }
        }
        return pinyinName;

    }

    public static void completionPY(List<? extends PinyinBean> beans){
        if (beans == null || beans.size() == 0){
            return;
        }
        // Only the first bean's alias decides what happens. If it is empty, every alias is
        // rewritten from the name. If it is set, none are touched, even beans whose own alias is
        // empty.
        if (TextUtil.isEmpty(beans.get(0).getGalias())){
            for (PinyinBean item :beans){
                item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
            }
        }
    }

    public static void completionPYAndName(List<? extends PinyinBean> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (PinyinBean item : beans) {
            // The alias is built from getName after copyName runs, so the name that copyName
            // leaves on the bean is what gets converted; keep this order.
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromShop(List<Shop> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (Shop item:beans){
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromTemplateStore(List<TemplateStore> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (TemplateStore item:beans){
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromStoreageStore(List<StoreageStore> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (StoreageStore item:beans){
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromUser(List<User> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (User item:beans){
            // User beans have no copyName step, so the alias comes from the name as it is.
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromSupplierBean(List<SupplierBean> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (SupplierBean item:beans){
            // The name is overwritten from lspname first, so both name and alias follow lspname.
            item.setName(item.getLspname());
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }


    public static void completionPYAndNameFromSelect(List<SelectBean> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (SelectBean item:beans){
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromOrderCodeBean(List<OrderCodeBean> beans){
        if (beans == null || beans.size() == 0){
            return;
        }

        for (OrderCodeBean item:beans){
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }


    public static List<String> getFirstLetterListByGoods(List<? extends Goods> goods) {
        List<String> result = new ArrayList<>();
        if (goods == null || goods.size() == 0) {
            return result;
        }
        for (Goods oneGoods : goods) {
            // Each galias must be non-null and non-empty, because charAt(0) throws otherwise.
            // Letters are upper-cased and de-duplicated; for example, aliases BJ, bx and SH give
            // [B, S].
            String firstCh = String.valueOf(oneGoods.getGalias().charAt(0)).toUpperCase();
            if (!result.contains(firstCh)) {
                result.add(firstCh);
            }
        }
        // The list is sorted alphabetically here; the GoodGroup and completed-storage variants
        // below skip this step.
        Collections.sort(result);
        return result;
    }


    public static List<String> getFirstLetterListByGoodGroup(List<? extends GoodGroup> goods) {
        List<String> result = new ArrayList<>();
        if (goods == null || goods.size() == 0) {
            return result;
        }
        for (GoodGroup oneGoods : goods) {
            String firstCh = String.valueOf(oneGoods.getGalias().charAt(0)).toUpperCase();
            if (!result.contains(firstCh)) {
                result.add(firstCh);
            }
        }
        // Not sorted: letters stay in the order in which their first goods appear.
        return result;
    }

    public static List<String> getFirstLetterListByGoodsForCompletedStorage(List<? extends GoodsBean> goods) {
        List<String> result = new ArrayList<>();
        if (goods == null || goods.size() == 0) {
            return result;
        }
        for (GoodsBean oneGoods : goods) {
            String firstCh = String.valueOf(oneGoods.getGalias().charAt(0)).toUpperCase();
            if (!result.contains(firstCh)) {
                result.add(firstCh);
            }
        }
        return result;
    }

    public static List<String> getFirstLetterListByGeneratealGoodBean(List<? extends GeneratealGoodBean.DataBean> goods) {
        List<String> result = new ArrayList<>();
        if (goods == null || goods.size() == 0) {
            return result;
        }
        for (GeneratealGoodBean.DataBean oneGoods : goods) {
            String firstCh = String.valueOf(oneGoods.getGalias().charAt(0)).toUpperCase();
            if (!result.contains(firstCh)) {
                result.add(firstCh);
            }
        }
        Collections.sort(result);
        return result;
    }

    public static List<String> getFirstLetterList(List<? extends PinyinBean> goods) {
        List<String> result = new ArrayList<>();
        if (goods == null || goods.size() == 0) {
            return result;
        }
        for (PinyinBean oneGoods : goods) {
            // Unlike the other letter methods, this one skips beans with a null alias; an alias
            // that is set must still be non-empty for charAt(0).
            if (oneGoods.getGalias() != null) {
                String firstCh = String.valueOf(oneGoods.getGalias().charAt(0)).toUpperCase();
                if (!result.contains(firstCh)) {
                    result.add(firstCh);
                }
            }
        }
        Collections.sort(result);
        return result;
    }


    public static void completionPYAndNameFromRefundOrderCodeBean(List<RefundOrderBean> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }

        for (RefundOrderBean item : beans) {
            // Uses the same copy-then-convert order as completionPYAndName.
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }

    public static void completionPYAndNameFromDeliveryChangeCodeBean(List<DeliveryChangeOrder> beans) {
        if (beans == null || beans.size() == 0) {
            return;
        }

        for (DeliveryChangeOrder item : beans) {
            item.copyName();
            item.setGalias(PYUtil.getPinyinFirstChat(item.getName()));
        }

    }
}
