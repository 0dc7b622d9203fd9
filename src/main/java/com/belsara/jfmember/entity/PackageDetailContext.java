/*
 * Holds one line of package content: itemname, itemcount, itemcont and price, all strings and null
 * until set. A line total, such as count "2" times price "10", means parsing both first.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

public class PackageDetailContext implements Serializable {

    private String itemname;
    private String itemcount;
    private String itemcont;
    private String price;

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getItemcount() {
        return itemcount;
    }

    public void setItemcount(String itemcount) {
        this.itemcount = itemcount;
    }

    public String getItemcont() {
        return itemcont;
    }

    public void setItemcont(String itemcont) {
        this.itemcont = itemcont;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
