/*
 * Turns a millisecond count into a zero-padded minutes:seconds string.
 */
package com.zensatro.frame.zhibo.utils;

/**
 * 类描述：计时处理
 */

public class DWTimeUtil {

    /**
     * 格式化时间
     *
     * @param oriTime
     * @return
     */
    public static String getFormatTime(long oriTime){
        long seconds=oriTime/1000;
        // Minutes never wrap into hours: 3725000 ms is 3725 s, giving 62:05.
        return getFillZero(seconds/60)+":"+getFillZero(seconds%60);
    }

    public static String getFillZero(long oriNum){
        return oriNum<10?"0"+oriNum:String.valueOf(oriNum);
    }
}
