package com.dorralin.ty.bean;

/**
 * One date filter option of the order list; built locally, not read from JSON.
 */
public class OrderConditionDateBean {

    private int key;// TimeFilter value sent with the search
    private String contont;// shown text
    private boolean lastChecked;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getContont() {
        return contont;
    }

    public void setContont(String contont) {
        this.contont = contont;
    }

    public boolean isLastChecked() {
        return lastChecked;
    }

    public void setLastChecked(boolean lastChecked) {
        this.lastChecked = lastChecked;
    }
}
