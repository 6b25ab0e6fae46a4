package com.alrinor.bravanix.module_supplychain.completed_storage.list.data.bean;

/**
 * 列表页使用的完工入库单（由 CompletedStorageListNetBean 转换而来）。
 */
public class CompletedStorageListBean {
}
