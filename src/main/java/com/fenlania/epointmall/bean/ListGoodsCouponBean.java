package com.fenlania.epointmall.bean;

/**
 * One coupon offered for a goods item or a store's goods (coupon/listGoodsCoupon); same fields as a
 * store coupon, so the store-coupon rows show it.
 */
public class ListGoodsCouponBean extends ShopCouponsBean {
}
