/*
 * Plain holder whose six fields follow the created table's columns after id, in the same order as
 * the full constructor takes them. Being Serializable lets an ArrayList of these travel as an
 * intent extra, as Enter_Wifi sends it under CREAT_LIST.
 */
package com.pelnera.qrandbarcodescanner.Create_Fragment;

import java.io.Serializable;

/**
 * One created code: the row of the created-codes table that the entry screens save and Create_Frag
 * lists.
 */
public class Create_GetSet_Data implements Serializable {

    private String title;
    private String type;
    private String data;
    /**
     * getImage and setImage hand over the same array reference, so changing the returned bytes
     * changes this object.
     */
    private byte[] image;
    private String date;
    private int dimage;

    /**
     * Leaves every field null or 0 until the setters run.
     */
    public Create_GetSet_Data() {
    }

    public Create_GetSet_Data(String title, String type, String data, byte[] image, String date, int dimage) {
        this.title = title;
        this.type = type;
        this.data = data;
        this.image = image;
        this.date = date;
        this.dimage = dimage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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
