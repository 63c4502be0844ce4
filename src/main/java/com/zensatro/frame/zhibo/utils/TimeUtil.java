package com.zensatro.frame.zhibo.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 倒计时工具类
 */
public class TimeUtil {

    /**
     * Accepted forms of a TimeMarker, tried in order; trailing text is ignored, so
     * "2018/5/7 09:30" and "2018-05-07 09:30:00" both parse.
     */
    private static final String[] PATTERNS = {
            "yyyy/M/d HH:mm:ss", "yyyy/M/d HH:mm",
            "yyyy-M-d'T'HH:mm:ss", "yyyy-M-d HH:mm:ss", "yyyy-M-d HH:mm"
    };

    /**
     * @return {days, hours, minutes, seconds} from now until timeMarker; all 0 once the time has
     * passed or when it cannot be read
     */
    public long[] getTimeDifference(String timeMarker) {
        Date end = parse(timeMarker);
        long diff = end == null ? 0 : end.getTime() - System.currentTimeMillis();
        if (diff <= 0) {
            return new long[]{0, 0, 0, 0};
        }
        long seconds = diff / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }

    private Date parse(String timeMarker) {
        if (timeMarker == null) {
            return null;
        }
        for (String pattern : PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(timeMarker.trim());
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }
}
