package com.fenlania.epointmall.bean;

/**
 * One user invited by the signed-in user (user/listUsersByPid).
 */
public class MyUserBean {
}
