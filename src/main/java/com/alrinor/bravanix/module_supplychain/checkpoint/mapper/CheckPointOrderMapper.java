/*
 * Converts check-point data between three forms: offline beans from the offline package, entity
 * classes, and the display types CheckPointListBean, GoodItem and PreCheckPointDetailResponse.
 * Every method is static and keeps no state. Each single-object converter creates a new target and
 * passes each source getter's value to the matching setter. Each list converter walks its input in
 * order and calls the matching single-object converter. The paths into display types leave some
 * fields out, so converting back from a display type cannot restore them; apart from those
 * omissions, values change only in the ifcheck string/boolean mapping and in how codedate is set
 * on list beans.
 */
package com.alrinor.bravanix.module_supplychain.checkpoint.mapper;

import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointBeforehandOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointListBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.CheckPointOrderEntity;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.GoodItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.PreCheckPointDetailResponse;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointBeforehandOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointOrderBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.CheckPointTemplateBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBean;
import com.alrinor.bravanix.module_supplychain.checkpoint.offline.GoodsBeforhandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Has only static methods and no fields, so callers use it without an instance and no call can
 * affect another.
 */
public class CheckPointOrderMapper {

    //region 订货点Order
    /**
     * 把离线订货点Order实体转换为订货点Order实体
     *
     * @return
     */
    public static CheckPointOrderEntity checkPointOrderBean2Entity(CheckPointOrderBean bean) {
        // Copies the 22 order header fields one by one. A null bean throws NullPointerException at
        // the first getter call. Any field of CheckPointOrderEntity not set here keeps whatever
        // its constructor gives. A field added to both classes needs a line here and in
        // checkPointOrderEntity2Bean, or it is lost when the order passes through these
        // converters.
        CheckPointOrderEntity entity = new CheckPointOrderEntity();
        entity.setLcpid(bean.getLcpid());
        entity.setCode(bean.getCode());
        entity.setLdid(bean.getLdid());
        entity.setLdname(bean.getLdname());
        entity.setLdtid(bean.getLdtid());
        entity.setLdtname(bean.getLdtname());
        entity.setType(bean.getType());
        entity.setTypename(bean.getTypename());
        entity.setUnittype(bean.getUnittype());
        entity.setUttypename(bean.getUttypename());
        entity.setStatus(bean.getStatus());
        entity.setDepotusetime(bean.getDepotusetime());
        entity.setCuid(bean.getCuid());
        entity.setCtime(bean.getCtime());
        entity.setOuid(bean.getOuid());
        entity.setOname(bean.getOname());
        entity.setComment(bean.getComment());
        entity.setTotalmoney(bean.getTotalmoney());
        entity.setTotal(bean.getTotal());
        entity.setAlreadyCheckTotal(bean.getAlreadyCheckTotal());
        entity.setNotCheckTotal(bean.getNotCheckTotal());
        entity.set__sn__(bean.get__sn__());
        return entity;
    }

    /**
     * 把订货点Order实体转换为离线订货点Order实体
     *
     * @return
     */
    public static CheckPointOrderBean checkPointOrderEntity2Bean(CheckPointOrderEntity entity) {
        // Mirror of checkPointOrderBean2Entity with the same 22 fields, so a bean turned into an
        // entity and back carries exactly those fields.
        CheckPointOrderBean bean = new CheckPointOrderBean();
        bean.setLcpid(entity.getLcpid());
        bean.setCode(entity.getCode());
        bean.setLdid(entity.getLdid());
        bean.setLdname(entity.getLdname());
        bean.setLdtid(entity.getLdtid());
        bean.setLdtname(entity.getLdtname());
        bean.setType(entity.getType());
        bean.setTypename(entity.getTypename());
        bean.setUnittype(entity.getUnittype());
        bean.setUttypename(entity.getUttypename());
        bean.setStatus(entity.getStatus());
        bean.setDepotusetime(entity.getDepotusetime());
        bean.setCuid(entity.getCuid());
        bean.setCtime(entity.getCtime());
        bean.setOuid(entity.getOuid());
        bean.setOname(entity.getOname());
        bean.setComment(entity.getComment());
        bean.setTotalmoney(entity.getTotalmoney());
        bean.setTotal(entity.getTotal());
        bean.setAlreadyCheckTotal(entity.getAlreadyCheckTotal());
        bean.setNotCheckTotal(entity.getNotCheckTotal());
        bean.set__sn__(entity.get__sn__());
        return bean;
    }

    /**
     * 把订货点Order转换为离线订货点Order的列表
     *
     * @return
     */
    public static List<CheckPointOrderBean> checkPointOrderMap2List(List<CheckPointOrderEntity> list) {
        // The result has the same size and order as the input, and an empty list gives an empty
        // ArrayList. A null list throws NullPointerException at the loop, and a null element
        // throws inside checkPointOrderEntity2Bean. The other list converters below behave the
        // same way.
        List<CheckPointOrderBean> list1 = new ArrayList<>();
        for (CheckPointOrderEntity entity : list) {
            list1.add(checkPointOrderEntity2Bean(entity));
        }
        return list1;
    }

    /**
     * 把盘点实体转换为单据显示bean
     *
     * @return
     */
    public static CheckPointListBean checkPointOrderBean2ListBean(CheckPointOrderBean bean) {
        // The display bean gets the header fields but not total, alreadyCheckTotal or
        // notCheckTotal, so check counts cannot be read from a bean built here.
        CheckPointListBean bean1 = new CheckPointListBean();
        bean1.setLcpid(bean.getLcpid());
        bean1.setCode(bean.getCode());
        bean1.setLdid(bean.getLdid());
        bean1.setLdname(bean.getLdname());
        bean1.setLdtid(bean.getLdtid());
        bean1.setLdtname(bean.getLdtname());
        bean1.setType(bean.getType());
        bean1.setTypename(bean.getTypename());
        bean1.setUnittype(bean.getUnittype());
        bean1.setUttypename(bean.getUttypename());
        bean1.setStatus(bean.getStatus());
        bean1.setDepotusetime(bean.getDepotusetime());
        bean1.setCuid(bean.getCuid());
        bean1.setCtime(bean.getCtime());
        bean1.setOuid(bean.getOuid());
        bean1.setOname(bean.getOname());
        bean1.setComment(bean.getComment());
        bean1.setTotalmoney(bean.getTotalmoney());
        bean1.set__sn__(bean.get__sn__());
        // codedate is always an empty string for orders built here, whatever the source holds; the
        // pre-check converter instead ends with the source's codedate.
        bean1.setCodedate("");
        return bean1;
    }

    /**
     * 把盘点单据的bean转换为显示bean的列表
     *
     * @return
     */
    public static List<CheckPointListBean> checkPointOrderBeanList2ListBeanList(List<CheckPointOrderBean> list) {
        // Output index i comes from input index i, so a list shown in the UI keeps the order of
        // the stored beans.
        List<CheckPointListBean> list1 = new ArrayList<>();
        for (CheckPointOrderBean bean : list) {
            list1.add(checkPointOrderBean2ListBean(bean));
        }
        return list1;
    }
    //endregion

    //region 订货点Goods
    /**
     * 把离线订货点的商品Bean实体转换为订货点订Goods实体
     *
     * @return
     */
    public static CheckPointOrderEntity.ItemBean checkPointGoodsBean2Entity(GoodsBean bean) {
        // Copies every goods field, including atotal, lsseq and lsgseq, which the GoodItem path
        // drops. ifcheck is passed through unchanged here, with no string/boolean mapping.
        CheckPointOrderEntity.ItemBean bean1 = new CheckPointOrderEntity.ItemBean();
        bean1.setLcpiid(bean.getLcpiid());
        bean1.setLcpid(bean.getLcpid());
        bean1.setLgid(bean.getLgid());
        bean1.setLgname(bean.getLgname());
        bean1.setLguid(bean.getLguid());
        bean1.setLguname(bean.getLguname());
        bean1.setStd(bean.getStd());
        bean1.setSno(bean.getSno());
        bean1.setGalias(bean.getGalias());
        bean1.setBarcode(bean.getBarcode());
        bean1.setSamount(bean.getSamount());
        bean1.setAamount(bean.getAamount());
        bean1.setAsubsamount(bean.getAsubsamount());
        bean1.setOriginalsamount(bean.getOriginalsamount());
        bean1.setFreezeamount(bean.getFreezeamount());
        bean1.setUprice(bean.getUprice());
        bean1.setAtotal(bean.getAtotal());
        bean1.setAssist_aamount_1(bean.getAssist_aamount_1());
        bean1.setAssist_aamount_2(bean.getAssist_aamount_2());
        bean1.setAssist_code(bean.getAssist_code());
        bean1.setAssist_lguid_1(bean.getAssist_lguid_1());
        bean1.setAssist_lguid_2(bean.getAssist_lguid_2());
        bean1.setAssist_lguname_1(bean.getAssist_lguname_1());
        bean1.setAssist_lguname_2(bean.getAssist_lguname_2());
        bean1.setIcomment(bean.getIcomment());
        bean1.setIutime(bean.getIutime());
        bean1.setLsaid(bean.getLsaid());
        bean1.setLsgname(bean.getLsgname());
        bean1.setLsseq(bean.getLsseq());
        bean1.setLsgseq(bean.getLsgseq());
        bean1.set__sn__(bean.get__sn__());
        bean1.setIfcheck(bean.getIfcheck());
        bean1.setLiked(bean.isLiked());
        bean1.setLike_seq(bean.getLike_seq());
        return bean1;

    }

    /**
     * 把订货点的商品Goods实体转换为离线订货点Goods实体
     *
     * @return
     */
    public static GoodsBean checkPointGoodsEntity2Bean(CheckPointOrderEntity.ItemBean bean) {
        // Same field set as checkPointGoodsBean2Entity in the other direction, so entity to bean
        // to entity keeps all of these goods fields.
        GoodsBean bean1 = new GoodsBean();
        bean1.setLcpiid(bean.getLcpiid());
        bean1.setLcpid(bean.getLcpid());
        bean1.setLgid(bean.getLgid());
        bean1.setLgname(bean.getLgname());
        bean1.setLguid(bean.getLguid());
        bean1.setLguname(bean.getLguname());
        bean1.setStd(bean.getStd());
        bean1.setSno(bean.getSno());
        bean1.setGalias(bean.getGalias());
        bean1.setBarcode(bean.getBarcode());
        bean1.setSamount(bean.getSamount());
        bean1.setAamount(bean.getAamount());
        bean1.setAsubsamount(bean.getAsubsamount());
        bean1.setOriginalsamount(bean.getOriginalsamount());
        bean1.setFreezeamount(bean.getFreezeamount());
        bean1.setUprice(bean.getUprice());
        bean1.setAtotal(bean.getAtotal());
        bean1.setAssist_aamount_1(bean.getAssist_aamount_1());
        bean1.setAssist_aamount_2(bean.getAssist_aamount_2());
        bean1.setAssist_code(bean.getAssist_code());
        bean1.setAssist_lguid_1(bean.getAssist_lguid_1());
        bean1.setAssist_lguid_2(bean.getAssist_lguid_2());
        bean1.setAssist_lguname_1(bean.getAssist_lguname_1());
        bean1.setAssist_lguname_2(bean.getAssist_lguname_2());
        bean1.setIcomment(bean.getIcomment());
        bean1.setIutime(bean.getIutime());
        bean1.setLsaid(bean.getLsaid());
        bean1.setLsgname(bean.getLsgname());
        bean1.setLsseq(bean.getLsseq());
        bean1.setLsgseq(bean.getLsgseq());
        bean1.set__sn__(bean.get__sn__());
        bean1.setIfcheck(bean.getIfcheck());
        bean1.setLiked(bean.isLiked());
        bean1.setLike_seq(bean.getLike_seq());
        return bean1;
    }

    /**
     * 把订货点的商品Goods实体列表转换为离线订货点Goods实体列表
     *
     * @return
     */
    public static List<GoodsBean> checkPointBeforehandGoodsListEntity2Bean(List<CheckPointOrderEntity.ItemBean> list) {
        // Despite the Beforehand in its name, this works on the ItemBean entries of
        // CheckPointOrderEntity and delegates to checkPointGoodsEntity2Bean, not to the pre-check
        // goods converters.
        List<GoodsBean> list1 = new ArrayList<>();
        for (CheckPointOrderEntity.ItemBean bean : list) {
            list1.add(checkPointGoodsEntity2Bean(bean));
        }
        return list1;
    }

    /**
     * 把离线订货点的商品实体转换为盘点商品bean实体
     *
     * @param bean
     * @return
     */
    public static GoodItem checkPointGoodsBean2GoodsItem(GoodsBean bean) {
        // atotal, lsseq and lsgseq are not copied into the GoodItem. A GoodsBean sent through here
        // and back through checkPointGoodsItem2GoodsBean therefore comes back with those three at
        // GoodsBean's defaults, and a caller that stores it needs to copy them from the original.
        GoodItem item = new GoodItem();
        item.setLcpiid(bean.getLcpiid());
        item.setLcpid(bean.getLcpid());
        item.setLgid(bean.getLgid());
        item.setLgname(bean.getLgname());
        item.setLguid(bean.getLguid());
        item.setLguname(bean.getLguname());
        item.setStd(bean.getStd());
        item.setSno(bean.getSno());
        item.setGalias(bean.getGalias());
        item.setBarcode(bean.getBarcode());
        item.setSamount(bean.getSamount());
        item.setAamount(bean.getAamount());
        item.setAsubsamount(bean.getAsubsamount());
        item.setOriginalsamount(bean.getOriginalsamount());
        item.setUprice(bean.getUprice());
        item.setAssist_aamount_1(bean.getAssist_aamount_1());
        item.setAssist_aamount_2(bean.getAssist_aamount_2());
        item.setAssist_code(bean.getAssist_code());
        item.setAssist_lguid_1(bean.getAssist_lguid_1());
        item.setAssist_lguid_2(bean.getAssist_lguid_2());
        item.setAssist_lguname_1(bean.getAssist_lguname_1());
        item.setAssist_lguname_2(bean.getAssist_lguname_2());
        item.setIcomment(bean.getIcomment());
        item.setIutime(bean.getIutime());
        item.setLsaid(bean.getLsaid());
        item.setLsgname(bean.getLsgname());
        item.set__sn__(bean.get__sn__());
        item.setLiked(bean.isLiked());
        item.setFreezeamount(bean.getFreezeamount());
        item.setLiked(bean.isLiked());
        // Only the exact string "1" becomes true. Any other value, such as "0", "2" or null,
        // becomes false, because "1".equals(null) returns false.
        item.setIfcheck("1".equals(bean.getIfcheck()));
        item.setLike_seq(bean.getLike_seq());
        return item;
    }

    /**
     * 把盘点商品类实体转换为离线订货点的商品实体
     *
     * @param item
     * @return
     */
    public static GoodsBean checkPointGoodsItem2GoodsBean(GoodItem item) {
        // Copies the same field set as checkPointGoodsBean2GoodsItem in reverse, so atotal, lsseq
        // and lsgseq are not set on the returned bean.
        GoodsBean bean = new GoodsBean();
        bean.setLcpiid(item.getLcpiid());
        bean.setLcpid(item.getLcpid());
        bean.setLgid(item.getLgid());
        bean.setLgname(item.getLgname());
        bean.setLguid(item.getLguid());
        bean.setLguname(item.getLguname());
        bean.setStd(item.getStd());
        bean.setSno(item.getSno());
        bean.setGalias(item.getGalias());
        bean.setBarcode(item.getBarcode());
        bean.setSamount(item.getSamount());
        bean.setAamount(item.getAamount());
        bean.setAsubsamount(item.getAsubsamount());
        bean.setOriginalsamount(item.getOriginalsamount());
        bean.setUprice(item.getUprice());
        bean.setAssist_aamount_1(item.getAssist_aamount_1());
        bean.setAssist_aamount_2(item.getAssist_aamount_2());
        bean.setAssist_code(item.getAssist_code());
        bean.setAssist_lguid_1(item.getAssist_lguid_1());
        bean.setAssist_lguid_2(item.getAssist_lguid_2());
        bean.setAssist_lguname_1(item.getAssist_lguname_1());
        bean.setAssist_lguname_2(item.getAssist_lguname_2());
        bean.setIcomment(item.getIcomment());
        bean.setIutime(item.getIutime());
        bean.setLsaid(item.getLsaid());
        bean.setLsgname(item.getLsgname());
        bean.set__sn__(item.get__sn__());
        // Maps true to "1" and false to "0". For example, a bean with ifcheck null becomes false
        // in GoodItem and then "0" here, so a round trip turns any value other than "1" into "0".
        bean.setIfcheck(item.getIfcheck() ? "1" : "0");
        bean.setLiked(item.isLiked());
        bean.setFreezeamount(item.getFreezeamount());
        bean.setLiked(item.isLiked());
        bean.setLike_seq(item.getLike_seq());
        return bean;
    }

    /**
     * 把离线订货点的商品实体的列表转换为盘点商品类实体的列表
     *
     * @return
     */
    public static List<GoodItem> checkPointGoodsBeanList2BGoodItemList(List<GoodsBean> list) {
        // Builds the display list for order goods in input order, one GoodItem per GoodsBean,
        // using the ifcheck mapping above.
        List<GoodItem> list1 = new ArrayList<>();
        for (GoodsBean bean : list) {
            list1.add(checkPointGoodsBean2GoodsItem(bean));
        }
        return list1;
    }
    //endregion

    //region 预盘点单 Order

    /**
     * 把预盘点单的离线bean转换成预盘点单的Entity
     *
     * @param bean
     * @return
     */
    public static CheckPointBeforehandOrderEntity checkPointBeforehandOrderBean2Entity(CheckPointBeforehandOrderBean bean) {
        // Copies the 17 pre-check header fields. checkPointBeforehandOrderEntity2Bean uses the
        // same set, so the two are exact inverses over these fields.
        CheckPointBeforehandOrderEntity entity = new CheckPointBeforehandOrderEntity();
        entity.setPcid(bean.getPcid());
        entity.setCode(bean.getCode());
        entity.setMode(bean.getMode());
        entity.setDepotusetime(bean.getDepotusetime());
        entity.setLdid(bean.getLdid());
        entity.setDepotname(bean.getDepotname());
        entity.setStatus(bean.getStatus());
        entity.setStatustext(bean.getStatustext());
        entity.setCuid(bean.getCuid());
        entity.setCtime(bean.getCtime());
        entity.setCname(bean.getCname());
        entity.setUnittype(bean.getUnittype());
        entity.setUttypename(bean.getUttypename());
        entity.setType(bean.getType());
        entity.setTypename(bean.getTypename());
        entity.setComment(bean.getComment());
        entity.setCodedate(bean.getCodedate());
        return entity;
    }

    /**
     * 把预盘点单的Entity转换成预盘点单的离线Bean
     *
     * @param entity
     * @return
     */
    public static CheckPointBeforehandOrderBean checkPointBeforehandOrderEntity2Bean(CheckPointBeforehandOrderEntity entity) {
        // Mirror of checkPointBeforehandOrderBean2Entity, field for field.
        CheckPointBeforehandOrderBean bean = new CheckPointBeforehandOrderBean();
        bean.setPcid(entity.getPcid());
        bean.setCode(entity.getCode());
        bean.setMode(entity.getMode());
        bean.setDepotusetime(entity.getDepotusetime());
        bean.setLdid(entity.getLdid());
        bean.setDepotname(entity.getDepotname());
        bean.setStatus(entity.getStatus());
        bean.setStatustext(entity.getStatustext());
        bean.setCuid(entity.getCuid());
        bean.setCtime(entity.getCtime());
        bean.setCname(entity.getCname());
        bean.setUnittype(entity.getUnittype());
        bean.setUttypename(entity.getUttypename());
        bean.setType(entity.getType());
        bean.setTypename(entity.getTypename());
        bean.setComment(entity.getComment());
        bean.setCodedate(entity.getCodedate());
        return bean;
    }

    /**
     * 把预盘点单的列表Entity转换成预盘点单的离线列表Bean
     *
     * @param list
     * @return
     */
    public static List<CheckPointBeforehandOrderBean> checkPointBeforehandOrdeListEntity2Bean(List<CheckPointBeforehandOrderEntity> list) {
        // Converts each pre-check entity in order through checkPointBeforehandOrderEntity2Bean.
        List<CheckPointBeforehandOrderBean> list1 = new ArrayList<>();
        for (CheckPointBeforehandOrderEntity entity : list) {
            list1.add(checkPointBeforehandOrderEntity2Bean(entity));
        }
        return list1;
    }

    /**
     * Fills the pre-check fields of CheckPointListBean (pcid, mode, depotname, cname), while
     * checkPointOrderBean2ListBean fills lcpid, ldname, ldtid, ldtname, ouid and oname instead.
     * Which fields of a list bean are set therefore depends on which converter built it.
     * statustext is not carried over.
     */
    public static CheckPointListBean checkPointBeforhandOrderBean2ListBean(CheckPointBeforehandOrderBean bean) {
        CheckPointListBean bean1 = new CheckPointListBean();
        bean1.setPcid(bean.getPcid());
        bean1.setCode(bean.getCode());
        bean1.setMode(bean.getMode());
        bean1.setDepotusetime(bean.getDepotusetime());
        bean1.setLdid(bean.getLdid());
        bean1.setDepotname(bean.getDepotname());
        bean1.setStatus(bean.getStatus());
        bean1.setCuid(bean.getCuid());
        bean1.setCtime(bean.getCtime());
        bean1.setCname(bean.getCname());
        bean1.setUnittype(bean.getUnittype());
        bean1.setType(bean.getType());
        bean1.setTypename(bean.getTypename());
        bean1.setComment(bean.getComment());
        bean1.setCodedate("");
        bean1.setUttypename(bean.getUttypename());
        // This later setter replaces the empty string set earlier, so the list bean ends with the
        // pre-check's own codedate.
        bean1.setCodedate(bean.getCodedate());
        return bean1;
    }

    /**
     * 把预盘点单的Bean转换为单据显示Bean
     *
     * @param list
     * @return
     */
    public static List<CheckPointListBean> checkPointBeforhandListOrderBean2ListBeanList(List<CheckPointBeforehandOrderBean> list) {
        // Builds the pre-check display list in input order through
        // checkPointBeforhandOrderBean2ListBean.
        List<CheckPointListBean> list1 = new ArrayList<>();
        for (CheckPointBeforehandOrderBean bean : list) {
            list1.add(checkPointBeforhandOrderBean2ListBean(bean));
        }
        return list1;
    }
    //endregion

    //region 预盘点模板Template
    //转换预盘点模板离线的bean 实体为 Entity 实体
    public static CheckPointBeforehandOrderEntity.ModeOrCargoLocation checkPointMdeOrCargoLocationBean2Entity(CheckPointTemplateBean bean) {
        // Copies the eight template fields. checkPointMdeOrCargoLocationEntity2Bean copies the
        // same eight back, so the two are inverses.
        CheckPointBeforehandOrderEntity.ModeOrCargoLocation location = new CheckPointBeforehandOrderEntity.ModeOrCargoLocation();
        location.setPcid(bean.getPcid());
        location.setModeid(bean.getModeid());
        location.setModename(bean.getModename());
        location.setOuid(bean.getOuid());
        location.setOuname(bean.getOuname());
        location.setTotal(bean.getTotal());
        location.setAlreadyCheckTotal(bean.getAlreadyCheckTotal());
        location.setNotCheckTotal(bean.getNotCheckTotal());
        return location;
    }

    //转换预盘点模板离线的 Entity 实体 为 Bean 实体
    public static CheckPointTemplateBean checkPointMdeOrCargoLocationEntity2Bean(CheckPointBeforehandOrderEntity.ModeOrCargoLocation location) {
        // Mirror of checkPointMdeOrCargoLocationBean2Entity with the same eight fields.
        CheckPointTemplateBean bean = new CheckPointTemplateBean();
        bean.setPcid(location.getPcid());
        bean.setModeid(location.getModeid());
        bean.setModename(location.getModename());
        bean.setOuid(location.getOuid());
        bean.setOuname(location.getOuname());
        bean.setTotal(location.getTotal());
        bean.setAlreadyCheckTotal(location.getAlreadyCheckTotal());
        bean.setNotCheckTotal(location.getNotCheckTotal());
        return bean;
    }

    /**
     * Entity-to-bean list form, one CheckPointTemplateBean per location, in input order.
     */
    public static List<CheckPointTemplateBean> checkPointModeOrCargoLocationListEntity2Bean(List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation> list) {
        List<CheckPointTemplateBean> list1 = new ArrayList<>();
        for (CheckPointBeforehandOrderEntity.ModeOrCargoLocation location : list) {
            list1.add(checkPointMdeOrCargoLocationEntity2Bean(location));
        }
        return list1;
    }

    /**
     * Bean-to-entity list form, the reverse of checkPointModeOrCargoLocationListEntity2Bean, in
     * input order.
     */
    public static List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation> checkPointModeOrCargoLocationListBean2Entity(List<CheckPointTemplateBean> list) {
        List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation> list1 = new ArrayList<>();
        for (CheckPointTemplateBean bean : list) {
            list1.add(checkPointMdeOrCargoLocationBean2Entity(bean));
        }
        return list1;
    }

    //转换预盘点的Bean类型为Response类型
    public static PreCheckPointDetailResponse checkPointDatabaesTemplate2Response(CheckPointTemplateBean bean) {
        // The constructor takes positional arguments in the order pcid, modeid, modename, total,
        // alreadyCheckTotal, ouname. Reordering them is caught by the compiler only where the
        // types differ. ouid and notCheckTotal are not passed, so the response cannot report them.
        return new PreCheckPointDetailResponse(bean.getPcid(), bean.getModeid(), bean.getModename(), bean.getTotal(), bean.getAlreadyCheckTotal(), bean.getOuname());
    }

    //转换预盘点的Bean列表类型为Response列表类型
    public static List<PreCheckPointDetailResponse> checkPointListDatabaes2ListResponse(List<CheckPointTemplateBean> list) {
        // Builds one response per template bean in input order, each with the six fields passed
        // above.
        List<PreCheckPointDetailResponse> list1 = new ArrayList<>();
        for (CheckPointTemplateBean bean : list) {
            list1.add(checkPointDatabaesTemplate2Response(bean));
        }
        return list1;
    }
    //endregion

    //region 预盘点Goods

    /**
     * 把离线的预盘点的商品实体转换为预盘点实体的商品实体
     *
     * @param bean
     * @return
     */
    public static CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean checkPointGoodsBeforhandBean2Entity(GoodsBeforhandBean bean) {
        // Three methods share the name checkPointGoodsBeforhandBean2Entity, and Java picks one by
        // the argument's static type: a GoodsBeforhandBean selects this bean-to-entity form, a
        // GooditemBean selects the entity-to-bean form below, and a List of GoodsBeforhandBean
        // selects the list form. ifcheck is passed through as is.
        CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean bean1 = new CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean();
        bean1.setPciid(bean.getPciid());
        bean1.setPcid(bean.getPcid());
        bean1.setLgid(bean.getLgid());
        bean1.setLgname(bean.getLgname());
        bean1.setLgtid(bean.getLgtid());
        bean1.setLguid(bean.getLguid());
        bean1.setLguname(bean.getLguname());
        bean1.setApplylguid(bean.getApplylguid());
        bean1.setChecklguid(bean.getChecklguid());
        bean1.setAssist_aamount_1(bean.getAssist_aamount_1());
        bean1.setAssist_aamount_2(bean.getAssist_aamount_2());
        bean1.setAssist_code(bean.getAssist_code());
        bean1.setAssist_lguid_1(bean.getAssist_lguid_1());
        bean1.setAssist_lguid_2(bean.getAssist_lguid_2());
        bean1.setAssist_lguname_1(bean.getAssist_lguname_1());
        bean1.setAssist_lguname_2(bean.getAssist_lguname_2());
        bean1.setStd(bean.getStd());
        bean1.setSno(bean.getSno());
        bean1.setBarcode(bean.getBarcode());
        bean1.setModeid(bean.getModeid());
        bean1.setSamount(bean.getSamount());
        bean1.setAamount(bean.getAamount());
        bean1.setAsubsamount(bean.getAsubsamount());
        bean1.setOriginalsamount(bean.getOriginalsamount());
        bean1.setUprice(bean.getUprice());
        bean1.setIutime(bean.getIutime());
        bean1.setIcomment(bean.getIcomment());
        bean1.setFreezeamount(bean.getFreezeamount());
        bean1.setIfcheck(bean.getIfcheck());
        bean1.setGalias(bean.getGalias());
        return bean1;
    }

    /**
     * 把预盘点实体的商品实体转换为离线的预盘点的商品Bean
     *
     * @param bean
     * @return
     */
    public static GoodsBeforhandBean checkPointGoodsBeforhandBean2Entity(CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean bean) {
        // Despite its name, this converts an entity goods item to the offline GoodsBeforhandBean,
        // copying the same fields as the overload above in reverse.
        GoodsBeforhandBean bean1 = new GoodsBeforhandBean();
        bean1.setPciid(bean.getPciid());
        bean1.setPcid(bean.getPcid());
        bean1.setLgid(bean.getLgid());
        bean1.setLgname(bean.getLgname());
        bean1.setLgtid(bean.getLgtid());
        bean1.setLguid(bean.getLguid());
        bean1.setLguname(bean.getLguname());
        bean1.setApplylguid(bean.getApplylguid());
        bean1.setChecklguid(bean.getChecklguid());
        bean1.setAssist_aamount_1(bean.getAssist_aamount_1());
        bean1.setAssist_aamount_2(bean.getAssist_aamount_2());
        bean1.setAssist_code(bean.getAssist_code());
        bean1.setAssist_lguid_1(bean.getAssist_lguid_1());
        bean1.setAssist_lguid_2(bean.getAssist_lguid_2());
        bean1.setAssist_lguname_1(bean.getAssist_lguname_1());
        bean1.setAssist_lguname_2(bean.getAssist_lguname_2());
        bean1.setStd(bean.getStd());
        bean1.setSno(bean.getSno());
        bean1.setBarcode(bean.getBarcode());
        bean1.setModeid(bean.getModeid());
        bean1.setSamount(bean.getSamount());
        bean1.setAamount(bean.getAamount());
        bean1.setAsubsamount(bean.getAsubsamount());
        bean1.setOriginalsamount(bean.getOriginalsamount());
        bean1.setUprice(bean.getUprice());
        bean1.setIutime(bean.getIutime());
        bean1.setIcomment(bean.getIcomment());
        bean1.setIfcheck(bean.getIfcheck());
        bean1.setFreezeamount(bean.getFreezeamount());
        bean1.setGalias(bean.getGalias());
        return bean1;
    }

    /**
     * 把预盘点实体的商品实体列表转换为离线的预盘点的商品Bean列表
     *
     * @param list
     * @return
     */
    public static List<GoodsBeforhandBean> checkPointGoodsBeforhandEntity2Bean(List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean> list) {
        List<GoodsBeforhandBean> list1 = new ArrayList<>();
        for (CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean bean : list) {
            // The loop variable's static type, GooditemBean, selects the entity-to-bean overload.
            list1.add(checkPointGoodsBeforhandBean2Entity(bean));
        }
        return list1;
    }

    /**
     * 把离线的预盘点的商品列表Bean实体转换为预盘点实体的商品列表Bean
     *
     * @param list
     * @return
     */
    public static List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean> checkPointGoodsBeforhandBean2Entity(List<GoodsBeforhandBean> list) {
        List<CheckPointBeforehandOrderEntity.ModeOrCargoLocation.GooditemBean> list1 = new ArrayList<>();
        for (GoodsBeforhandBean bean : list) {
            // The element type, GoodsBeforhandBean, selects the single bean-to-entity overload.
            // The list overload does not match a non-List argument, so this call does not recurse.
            list1.add(checkPointGoodsBeforhandBean2Entity(bean));
        }
        return list1;
    }


    /**
     * 把预盘点的离线商品Bean转换为商品显示的实体bean
     *
     * @return
     */
    public static GoodItem checkPointGoodsBeforhandBean2GoodsItem(GoodsBeforhandBean bean) {
        // Copies the goods fields but not pciid, pcid, applylguid, checklguid or modeid, so the
        // resulting GoodItem has no reference to its pre-check order or template.
        GoodItem item = new GoodItem();
        item.setLgid(bean.getLgid());
        item.setLgname(bean.getLgname());
        item.setLgtid(bean.getLgtid());
        item.setLguid(bean.getLguid());
        item.setLguname(bean.getLguname());
        item.setAssist_aamount_1(bean.getAssist_aamount_1());
        item.setAssist_aamount_2(bean.getAssist_aamount_2());
        item.setAssist_code(bean.getAssist_code());
        item.setAssist_lguid_1(bean.getAssist_lguid_1());
        item.setAssist_lguid_2(bean.getAssist_lguid_2());
        item.setAssist_lguname_1(bean.getAssist_lguname_1());
        item.setAssist_lguname_2(bean.getAssist_lguname_2());
        item.setStd(bean.getStd());
        item.setSno(bean.getSno());
        item.setBarcode(bean.getBarcode());
        item.setSamount(bean.getSamount());
        item.setAamount(bean.getAamount());
        item.setAsubsamount(bean.getAsubsamount());
        item.setOriginalsamount(bean.getOriginalsamount());
        item.setUprice(bean.getUprice());
        item.setIutime(bean.getIutime());
        item.setIcomment(bean.getIcomment());
        // Same mapping as for order goods: only "1" becomes true, and null or any other string
        // becomes false.
        item.setIfcheck("1".equals(bean.getIfcheck()));
        item.setGalias(bean.getGalias());
        item.setFreezeamount(bean.getFreezeamount());
        return item;
    }

    /**
     * 把商品显示的实体bean转换为预盘点的离线商品Bean
     *
     * @return
     */
    public static GoodsBeforhandBean checkPointGoodsBeforhandGoodsItem2Bean(GoodItem item) {
        // The returned bean leaves pciid, pcid, applylguid, checklguid and modeid at
        // GoodsBeforhandBean's defaults, because GoodItem did not receive them. A caller that
        // needs those values has to copy them from the original bean.
        GoodsBeforhandBean bean = new GoodsBeforhandBean();
        bean.setLgid(item.getLgid());
        bean.setLgname(item.getLgname());
        bean.setLgtid(item.getLgtid());
        bean.setLguid(item.getLguid());
        bean.setLguname(item.getLguname());
        bean.setAssist_aamount_1(item.getAssist_aamount_1());
        bean.setAssist_aamount_2(item.getAssist_aamount_2());
        bean.setAssist_code(item.getAssist_code());
        bean.setAssist_lguid_1(item.getAssist_lguid_1());
        bean.setAssist_lguid_2(item.getAssist_lguid_2());
        bean.setAssist_lguname_1(item.getAssist_lguname_1());
        bean.setAssist_lguname_2(item.getAssist_lguname_2());
        bean.setStd(item.getStd());
        bean.setSno(item.getSno());
        bean.setBarcode(item.getBarcode());
        bean.setSamount(item.getSamount());
        bean.setAamount(item.getAamount());
        bean.setAsubsamount(item.getAsubsamount());
        bean.setOriginalsamount(item.getOriginalsamount());
        bean.setUprice(item.getUprice());
        bean.setIutime(item.getIutime());
        bean.setIcomment(item.getIcomment());
        // true becomes "1" and false becomes "0", so any ifcheck other than "1" that went in
        // through checkPointGoodsBeforhandBean2GoodsItem comes back as "0".
        bean.setIfcheck(item.getIfcheck() ? "1" : "0");
        bean.setGalias(item.getGalias());
        bean.setFreezeamount(item.getFreezeamount());
        return bean;
    }


    /**
     * 把预盘点的离线商品列表Bean转换为商品显示的实体bean列表
     *
     * @return
     */
    public static List<GoodItem> checkPointGoodsBeforhandBean2GoodsItem(List<GoodsBeforhandBean> list) {
        // Overloads the single-bean form. A List argument selects this one, and the call inside
        // the loop resolves to the single-bean form by the element type.
        List<GoodItem> list1 = new ArrayList<>();
        for (GoodsBeforhandBean bean : list) {
            list1.add(checkPointGoodsBeforhandBean2GoodsItem(bean));
        }
        return list1;
    }

    //endregion
}
