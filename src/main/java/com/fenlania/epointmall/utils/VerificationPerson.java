package com.fenlania.epointmall.utils;

/**
 * Tells the bank of a card number from its leading digits (the card BIN). Only the rural
 * commercial bank cards that the bind-card screen accepts are known.
 */
public class VerificationPerson {

    private static final String[][] BANKS = {
            {"623501", "农商银行"},
            {"621021", "农商银行"},
    };

    private String cardNo;

    public VerificationPerson(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The bank's name, or "" for a prefix not in the table.
     */
    public String getBankName() {
        for (String[] bank : BANKS) {
            if (cardNo.startsWith(bank[0])) {
                return bank[1];
            }
        }
        return "";
    }
}
