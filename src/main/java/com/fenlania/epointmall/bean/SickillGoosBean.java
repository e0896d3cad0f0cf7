package com.fenlania.epointmall.bean;

/**
 * One page of flash-sale goods (goods/listFlashsaleGoods): the same shape as the presale page,
 * items of BookingGoodsBean.Items.
 */
public class SickillGoosBean extends BookingGoodsBean {
}
