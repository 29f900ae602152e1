/*
 * Formats and parses dates as yyyy-MM-dd through one shared SimpleDateFormat, so the output of
 * getCurrentDate parses back with getDate.
 */
package com.dorralin.ty.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * desc : 日期工具类
 */

public class DateUtil {

    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * 获取当前日期2017-09-09 格式
     */
    public static String getCurrentDate(){
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }


    public static Date getDate(String data){

        // Any exception is swallowed and null is returned, whether from a null argument or from
        // text such as "2017/09/09".
        Date date = null;
        try {
            date =sdf.parse(data);

        }catch (Exception e){

        }
        return date;
    }
}
