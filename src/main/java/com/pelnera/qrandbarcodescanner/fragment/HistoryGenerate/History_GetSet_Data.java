/*
 * Mutable holder with one field per history column except id, filled only through setters. With no
 * constructor beyond the default, unset strings and the image stay null and dimage stays 0. Unlike
 * Create_GetSet_Data, it is not Serializable.
 */
package com.pelnera.qrandbarcodescanner.fragment.HistoryGenerate;

/**
 * One scan of the history table, as History_Fragment reads it and the adapters show it.
 */
public class History_GetSet_Data {

    private String type;
    private String data;
    /**
     * data1 to data4 map one to one onto the columns of the same names.
     */
    private String data1;
    private String data2;
    private String data3;
    private String data4;
    /**
     * The getter and setter pass the same array reference, with no copy.
     */
    private byte[] image;
    private String date;
    private int dimage;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public String getData3() {
        return data3;
    }

    public void setData3(String data3) {
        this.data3 = data3;
    }

    public String getData4() {
        return data4;
    }

    public void setData4(String data4) {
        this.data4 = data4;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDimage() {
        return dimage;
    }

    public void setDimage(int dimage) {
        this.dimage = dimage;
    }
}
