/*
 * Immutable holder for one product entry; diamonds and price stay as strings just as given, with
 * no parsing or checks, and any of them may be null.
 */
package com.welsalia.sdk.ltaccountsdk.bean;

/**
 * A Google Play product: its id, the diamonds it gives and its price.
 */
public class GoogleGood {
    private String goodId;
    private String diamond;
    private String money;

    public GoogleGood(String goodId, String diamond, String money) {
        this.goodId = goodId;
        this.diamond = diamond;
        this.money = money;
    }

    public String getGoodId() {
        return goodId;
    }

    public String getDiamond() {
        return diamond;
    }

    public String getMoney() {
        return money;
    }
}
