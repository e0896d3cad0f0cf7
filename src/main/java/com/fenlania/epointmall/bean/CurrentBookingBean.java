package com.fenlania.epointmall.bean;

/**
 * The pre-sale now running, for the home page (goods/getCurrentBooking): the same shape as the
 * flash sale's.
 */
public class CurrentBookingBean extends CurrentFlashsaleBean {
}
