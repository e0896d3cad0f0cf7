package com.fenlania.epointmall.bean;

/**
 * One top-level category of a store (category/listStoreTopCategory): id, name, pic and the
 * client-side check flag, as OneClassBean.
 */
public class ListStoreTopCategoryBean extends OneClassBean {
}
