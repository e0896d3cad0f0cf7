/*
 * Wraps a list of order rows of the inner ListEntity type. The outer bean has only that list,
 * which stays null until setList is called, and getList returns that same reference. Each row is a
 * plain holder of a_-prefixed fields with unchecked accessors, so unset numbers read 0 and unset
 * text reads null. Unlike OrderDetailsBean, neither class implements Serializable.
 */
package com.fenlania.epointmall.bean;

import java.util.List;

public class OrderListBean {
    private List<ListEntity> list;

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public List<ListEntity> getList() {
        return list;
    }

    /**
     * ListEntity is a non-static inner class tied to an OrderListBean instance, so code outside
     * the class creates rows with bean.new ListEntity().
     */
    public class ListEntity {
        /**
         * a_creattime is the only long field. It can hold values above Integer.MAX_VALUE
         * (2147483647), which would overflow int fields such as a_id.
         */
        private long a_creattime;
        private String a_address;
        /**
         * a_start and a_end are Strings, so ordering them is text comparison unless they are
         * parsed first.
         */
        private String a_start;
        /**
         * a_pay, a_unpay and a_money are stored independently, and nothing checks that a_pay plus
         * a_unpay equals a_money. For example, setting a_pay to 30.0 and a_unpay to 20.0 leaves
         * a_money at 0.0 until it is set.
         */
        private double a_pay;
        private int a_cycle;
        private double a_unpay;
        private String a_estate;
        private double a_money;
        /**
         * a_proprietor and a_proprietor_name, like a_head_id and a_head, are separate fields.
         * Updating the id never changes the matching name.
         */
        private int a_proprietor;
        private String a_head;
        private String a_proprietor_name;
        private int a_id;
        private int a_account_book;
        private int a_head_id;
        private String a_order_number;
        private String a_end;

        public void setA_creattime(long a_creattime) {
            this.a_creattime = a_creattime;
        }

        public void setA_address(String a_address) {
            this.a_address = a_address;
        }

        public void setA_start(String a_start) {
            this.a_start = a_start;
        }

        public void setA_pay(double a_pay) {
            this.a_pay = a_pay;
        }

        public void setA_cycle(int a_cycle) {
            this.a_cycle = a_cycle;
        }

        public void setA_unpay(double a_unpay) {
            this.a_unpay = a_unpay;
        }

        public void setA_estate(String a_estate) {
            this.a_estate = a_estate;
        }

        public void setA_money(double a_money) {
            this.a_money = a_money;
        }

        public void setA_proprietor(int a_proprietor) {
            this.a_proprietor = a_proprietor;
        }

        public void setA_head(String a_head) {
            this.a_head = a_head;
        }

        public void setA_proprietor_name(String a_proprietor_name) {
            this.a_proprietor_name = a_proprietor_name;
        }

        public void setA_id(int a_id) {
            this.a_id = a_id;
        }

        public void setA_account_book(int a_account_book) {
            this.a_account_book = a_account_book;
        }

        public void setA_head_id(int a_head_id) {
            this.a_head_id = a_head_id;
        }

        public void setA_order_number(String a_order_number) {
            this.a_order_number = a_order_number;
        }

        public void setA_end(String a_end) {
            this.a_end = a_end;
        }

        public long getA_creattime() {
            return a_creattime;
        }

        public String getA_address() {
            return a_address;
        }

        public String getA_start() {
            return a_start;
        }

        public double getA_pay() {
            return a_pay;
        }

        public int getA_cycle() {
            return a_cycle;
        }

        public double getA_unpay() {
            return a_unpay;
        }

        public String getA_estate() {
            return a_estate;
        }

        public double getA_money() {
            return a_money;
        }

        public int getA_proprietor() {
            return a_proprietor;
        }

        public String getA_head() {
            return a_head;
        }

        public String getA_proprietor_name() {
            return a_proprietor_name;
        }

        public int getA_id() {
            return a_id;
        }

        public int getA_account_book() {
            return a_account_book;
        }

        public int getA_head_id() {
            return a_head_id;
        }

        public String getA_order_number() {
            return a_order_number;
        }

        public String getA_end() {
            return a_end;
        }
    }
}
